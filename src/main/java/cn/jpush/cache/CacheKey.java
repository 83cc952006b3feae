/*
 * Holds a protobuf-lite message with two presence-tracked fields: an int32 code (field 1) and a
 * ByteString data (field 2), flagged by bits 1 and 2 of bitField. CacheKeyBuilder fills the
 * package-private fields directly, and toBuilder goes back the other way by merging a message into
 * a fresh builder. writeTo emits only the fields whose bit is set, after getSerializedSize has
 * computed and cached the total size.
 */
package cn.jpush.cache;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class CacheKey extends GeneratedMessageLite
{

    private CacheKey()
    {
    }

    CacheKey(CacheKeyBuilder builder)
    {
        super(builder);
    }

    public static CacheKey getDefaultInstance()
    {
        return defaultInstance;
    }

    public static CacheKeyBuilder toBuilder(CacheKey prototype)
    {
        return CacheKeyBuilder.create().mergeFrom(prototype);
    }

    public static CacheKeyBuilder newBuilder()
    {
        return CacheKeyBuilder.create();
    }

    @Override
    public final CacheKey getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final CacheKeyBuilder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    public final CacheKeyBuilder toBuilder()
    {
        return toBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException
    {
        // Fills the size cache before any bytes go out; each field is then written with the same
        // tag and encoding that getSerializedSize counted.
        getSerializedSize();
        if ((bitField & 1) == 1)
        {
            output.writeInt32(1, code);
        }
        if ((bitField & 2) == 2)
        {
            output.writeBytes(2, data);
        }
    }

    public final boolean hasCode()
    {
        return (bitField & 1) == 1;
    }

    @Override
    public final int getSerializedSize()
    {
        if (serializedSize != -1)
        {
            return serializedSize;
        }
        int size = 0;
        if ((bitField & 1) == 1)
        {
            // Example: code 1 costs one tag byte plus one varint byte, 2 in all, while a negative
            // code is sign-extended and costs 1 plus 10 bytes.
            size += CodedOutputStream.computeInt32Size(1, code);
        }
        if ((bitField & 2) == 2)
        {
            size += CodedOutputStream.computeBytesSize(2, data);
        }
        // serializedSize starts at -1, meaning not yet computed; 0 is a real result for a key with
        // no bits set.
        serializedSize = size;
        return size;
    }

    public final int getCode()
    {
        return code;
    }

    public final boolean hasData()
    {
        return (bitField & 2) == 2;
    }

    public final ByteString getData()
    {
        return data;
    }

    @Override
    public final boolean isInitialized()
    {
        if (memoizedIsInitialized != -1)
        {
            return memoizedIsInitialized == 1;
        } else
        {
            // No field is required, so the answer is always true and is memoized as 1 on the first
            // call.
            memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Has no presence bits set, so hasCode and hasData are false while the getters return 0 and
     * ByteString.EMPTY.
     */
    private static final CacheKey defaultInstance = new CacheKey();

    static 
    {
        defaultInstance.code = 0;
        defaultInstance.data = ByteString.EMPTY;
    }

    /**
     * Bit 1 marks code as set and bit 2 marks data; build in CacheKeyBuilder assigns it from the
     * builder's own bits.
     */
    int bitField;
    int code;
    ByteString data;
    private byte memoizedIsInitialized = -1;
    private int serializedSize = -1;
}
