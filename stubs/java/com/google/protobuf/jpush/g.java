// Stand-in for the shaded protobuf runtime that JPush bundles (com.google.protobuf.jpush, obfuscated):
// g is ExtensionRegistryLite. The cn.jpush.cache messages have no extensions; the builders only pass it on.
package com.google.protobuf.jpush;

public final class g {
}
