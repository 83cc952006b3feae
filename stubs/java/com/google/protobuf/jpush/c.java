// Stand-in for the shaded protobuf runtime that JPush bundles (com.google.protobuf.jpush, obfuscated):
// c is ByteString, an immutable byte string; a is the empty one and a(byte[]) copies bytes into one.
package com.google.protobuf.jpush;

import java.util.Arrays;

public final class c {
    public static final c a = new c(new byte[0]);

    final byte[] bytes;

    c(byte[] bytes) {
        this.bytes = bytes;
    }

    public static c a(byte[] data) {
        return new c(data.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && Arrays.equals(bytes, ((c) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
