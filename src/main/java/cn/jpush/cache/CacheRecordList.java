/*
 * Holds a protobuf-lite message whose only field is a repeated CacheRecord list, field 1, written
 * as one length-delimited entry per record in list order. The list is supplied by
 * CacheRecordListBuilder and may be shared with that builder or with another message, and
 * getRecordsList returns that same list object. The default instance holds
 * Collections.emptyList(), so it serializes to zero bytes.
 */
package cn.jpush.cache;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class CacheRecordList extends GeneratedMessageLite
{

    private CacheRecordList()
    {
    }

    CacheRecordList(CacheRecordListBuilder builder)
    {
        super(builder);
    }

    public static CacheRecordList getDefaultInstance()
    {
        return defaultInstance;
    }

    public static CacheRecordListBuilder toBuilder(CacheRecordList prototype)
    {
        return CacheRecordListBuilder.create().mergeFrom(prototype);
    }

    public static CacheRecordListBuilder newBuilder()
    {
        return CacheRecordListBuilder.create();
    }

    @Override
    public final CacheRecordList getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final CacheRecordListBuilder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    public final CacheRecordListBuilder toBuilder()
    {
        return toBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();
        // Each record becomes its own field-1 entry; an empty list writes nothing at all.
        for (int i = 0; i < records.size(); i++)
        {
            output.writeMessage(1, records.get(i));
        }
    }

    public final List<CacheRecord> getRecordsList()
    {
        return records;
    }

    @Override
    public final int getSerializedSize()
    {
        if (serializedSize != -1)
        {
            return serializedSize;
        }
        int size = 0;
        for (int k = 0; k < records.size(); k++)
        {
            // Example: records of 3 and 5 serialized bytes cost (1 + 1 + 3) + (1 + 1 + 5) = 12
            // bytes, counting tag and length prefix each.
            size += CodedOutputStream.computeMessageSize(1, records.get(k));
        }
        serializedSize = size;
        return size;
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

    private static final CacheRecordList defaultInstance = new CacheRecordList();

    static 
    {
        defaultInstance.records = Collections.emptyList();
    }

    /**
     * Set from the builder's list in buildPartial or from emptyList for the default instance.
     */
    List<CacheRecord> records;
    private byte memoizedIsInitialized = -1;
    private int serializedSize = -1;
}
