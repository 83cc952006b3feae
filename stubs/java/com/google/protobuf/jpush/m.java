// Stand-in for the shaded protobuf runtime that JPush bundles (com.google.protobuf.jpush, obfuscated):
// m is UninitializedMessageException, thrown by build() when a message lacks a required field.
package com.google.protobuf.jpush;

public final class m extends RuntimeException {
    public m() {
        super("Message was missing required fields.");
    }
}
