// Stand-in for the shaded protobuf runtime that JPush bundles (com.google.protobuf.jpush, obfuscated):
// h is GeneratedMessageLite, the base of the cn.jpush.cache messages; a(e) is writeTo and
// c() is getSerializedSize.
package com.google.protobuf.jpush;

import java.io.IOException;

public abstract class h {
    protected h() {
    }

    protected h(byte ignored) {
    }

    public abstract void a(e output) throws IOException;

    public abstract int c();
}
