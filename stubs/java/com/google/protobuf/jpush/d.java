// Stand-in for the shaded protobuf runtime that JPush bundles (com.google.protobuf.jpush, obfuscated):
// d is CodedInputStream, reading the protobuf wire format from a byte array: a() reads a tag
// (0 at the end), b() an int64, c() an int32, e() a uint32, d() bytes, a(l, g) a nested message,
// and b(tag) skips an unknown field (false for an end-group tag). Malformed input throws
// IllegalArgumentException.
package com.google.protobuf.jpush;

public final class d {
    private final byte[] buffer;
    private int position;
    private int limit;
    private int lastTag;

    private d(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static d a(byte[] buffer, int offset, int length) {
        return new d(buffer, offset, length);
    }

    public final int a() {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readVarint();
        if ((lastTag >>> 3) == 0) {
            throw new IllegalArgumentException("invalid tag");
        }
        return lastTag;
    }

    public final void a(l builder, g registry) {
        int end = readLength();
        int oldLimit = limit;
        limit = end;
        builder.b(this, registry);
        if (lastTag != 0) {
            throw new IllegalArgumentException("unexpected end-group tag");
        }
        limit = oldLimit;
    }

    public final long b() {
        return readVarint();
    }

    public final boolean b(int tag) {
        switch (tag & 7) {
        case 0:
            readVarint();
            return true;
        case 1:
            position = end(8);
            return true;
        case 2:
            position = readLength();
            return true;
        case 3:
            int inner;
            do {
                inner = a();
            } while (inner != 0 && b(inner));
            if (lastTag != ((tag & ~7) | 4)) {
                throw new IllegalArgumentException("unterminated group");
            }
            return true;
        case 4:
            return false;
        case 5:
            position = end(4);
            return true;
        default:
            throw new IllegalArgumentException("invalid wire type");
        }
    }

    public final int c() {
        return (int) readVarint();
    }

    public final c d() {
        int end = readLength();
        byte[] bytes = new byte[end - position];
        System.arraycopy(buffer, position, bytes, 0, bytes.length);
        position = end;
        return new c(bytes);
    }

    public final int e() {
        return (int) readVarint();
    }

    // Reads a length and returns where the data it announces ends
    private int readLength() {
        return end((int) readVarint());
    }

    private int end(int count) {
        if (count < 0 || count > limit - position) {
            throw new IllegalArgumentException("truncated message");
        }
        return position + count;
    }

    private long readVarint() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position == limit) {
                throw new IllegalArgumentException("truncated message");
            }
            byte x = buffer[position++];
            result |= (long) (x & 0x7F) << shift;
            if ((x & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("malformed varint");
    }
}
