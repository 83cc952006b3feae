/*
 * Holds a protobuf-lite message with three presence-tracked fields: int64 bytes (field 1), int32
 * errors (field 2) and int32 retries (field 3), flagged by bits 1, 2 and 4 of bitField.
 * UsageBuilder sets the package-private fields, and toBuilder merges a message back into a fresh
 * builder. writeTo emits only the flagged fields after getSerializedSize has computed and cached
 * their total size. The default instance has no bits set and all values zero.
 */
package cn.jpush.cache;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Usage extends GeneratedMessageLite
{

    private Usage()
    {
    }

    Usage(UsageBuilder builder)
    {
        super(builder);
    }

    public static Usage getDefaultInstance()
    {
        return defaultInstance;
    }

    public static UsageBuilder toBuilder(Usage prototype)
    {
        return UsageBuilder.create().mergeFrom(prototype);
    }

    public static UsageBuilder newBuilder()
    {
        return UsageBuilder.create();
    }

    @Override
    public final Usage getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final UsageBuilder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    public final UsageBuilder toBuilder()
    {
        return toBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException
    {
        // Computes and caches the total size before any field is written.
        getSerializedSize();
        if ((bitField & 1) == 1)
        {
            output.writeInt64(1, bytes);
        }
        if ((bitField & 2) == 2)
        {
            output.writeInt32(2, errors);
        }
        if ((bitField & 4) == 4)
        {
            output.writeInt32(3, retries);
        }
    }

    public final boolean hasBytes()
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
            // Example: bytes 300 costs 1 tag byte plus 2 varint bytes, 3 in all; a set value of 0
            // still costs 2, since the bit, not the value, decides whether it is counted.
            size += CodedOutputStream.computeInt64Size(1, bytes);
        }
        if ((bitField & 2) == 2)
        {
            size += CodedOutputStream.computeInt32Size(2, errors);
        }
        if ((bitField & 4) == 4)
        {
            size += CodedOutputStream.computeInt32Size(3, retries);
        }
        // serializedSize starts at -1, meaning not yet computed; 0 is a real result for a message
        // with no bits set.
        serializedSize = size;
        return size;
    }

    public final long getBytes()
    {
        return bytes;
    }

    public final boolean hasErrors()
    {
        return (bitField & 2) == 2;
    }

    public final int getErrors()
    {
        return errors;
    }

    public final boolean hasRetries()
    {
        return (bitField & 4) == 4;
    }

    public final int getRetries()
    {
        return retries;
    }

    @Override
    public final boolean isInitialized()
    {
        if (memoizedIsInitialized != -1)
        {
            return memoizedIsInitialized == 1;
        } else
        {
            // No field is required, so the check always succeeds and is memoized as 1.
            memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Has no presence bits set, so every hasX is false and every getter returns 0.
     */
    private static final Usage defaultInstance = new Usage();

    static 
    {
        defaultInstance.bytes = 0L;
        defaultInstance.errors = 0;
        defaultInstance.retries = 0;
    }

    /**
     * Bits 1, 2 and 4 mark bytes, errors and retries as set; build in UsageBuilder assigns it from
     * the builder's bits.
     */
    int bitField;
    long bytes;
    int errors;
    int retries;
    private byte memoizedIsInitialized = -1;
    private int serializedSize = -1;
}
