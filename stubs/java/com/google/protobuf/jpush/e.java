// Stand-in for the shaded protobuf runtime that JPush bundles (com.google.protobuf.jpush, obfuscated):
// e is CodedOutputStream, writing the protobuf wire format into a byte array. Its instance
// methods write fields (a: int32, int64, bytes, message; b: uint32); its static methods compute
// a field's serialized size (b: int64, bytes, message; c: int32; d: uint32).
package com.google.protobuf.jpush;

import java.io.IOException;

public final class e {
    private final byte[] buffer;
    private final int limit;
    private int position;

    private e(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static e a(byte[] buffer, int offset, int length) {
        return new e(buffer, offset, length);
    }

    // int32: a negative value is sign-extended to ten bytes
    public final void a(int field, int value) {
        writeTag(field, 0);
        writeVarint(value);
    }

    public final void a(int field, long value) {
        writeTag(field, 0);
        writeVarint(value);
    }

    public final void a(int field, c value) {
        writeTag(field, 2);
        writeVarint(value.bytes.length);
        for (byte x : value.bytes) {
            writeByte(x);
        }
    }

    public final void a(int field, h value) throws IOException {
        writeTag(field, 2);
        writeVarint(value.c());
        value.a(this);
    }

    public final void b(int field, int value) {
        writeTag(field, 0);
        writeVarint(value & 0xFFFFFFFFL);
    }

    public static int b(int field, long value) {
        return tagSize(field) + varintSize(value);
    }

    public static int b(int field, c value) {
        return tagSize(field) + varintSize(value.bytes.length) + value.bytes.length;
    }

    public static int b(int field, h value) {
        int size = value.c();
        return tagSize(field) + varintSize(size) + size;
    }

    public static int c(int field, int value) {
        return tagSize(field) + varintSize(value);
    }

    public static int d(int field, int value) {
        return tagSize(field) + varintSize(value & 0xFFFFFFFFL);
    }

    private void writeTag(int field, int wireType) {
        writeVarint((field << 3) | wireType);
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    private void writeByte(byte value) {
        if (position == limit) {
            throw new IllegalStateException("out of space");
        }
        buffer[position++] = value;
    }

    private static int tagSize(int field) {
        return varintSize(field << 3);
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
