package cn.jpush.cache;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class CacheRecordList extends com.google.protobuf.jpush.h
{

    private CacheRecordList()
    {
    }

    private CacheRecordList(CacheRecordListBuilder cacherecordlistbuilder)
    {
        super((byte)0);
    }

    CacheRecordList(CacheRecordListBuilder cacherecordlistbuilder, byte ignored)
    {
        this(cacherecordlistbuilder);
    }

    public static CacheRecordList getDefaultInstance()
    {
        return defaultInstance;
    }

    public static CacheRecordListBuilder toBuilder(CacheRecordList cacherecordlist)
    {
        return CacheRecordListBuilder.create().mergeRecords(cacherecordlist);
    }

    public static CacheRecordListBuilder newBuilder()
    {
        return CacheRecordListBuilder.create();
    }

    @Override
    public final void a(com.google.protobuf.jpush.e output) throws IOException
    {
        c();
        for (int i = 0; i < records.size(); i++)
        {
            output.a(1, records.get(i));
        }
    }

    public final List<CacheRecord> getRecordsList()
    {
        return records;
    }

    @Override
    public final int c()
    {
        int i = serializedSize;
        if (i != -1)
        {
            return i;
        }
        int j = 0;
        for (int k = 0; k < records.size(); k++)
        {
            j += com.google.protobuf.jpush.e.b(1, records.get(k));
        }
        serializedSize = j;
        return j;
    }

    public final boolean isValid()
    {
        byte byte0 = isInitialized;
        if (byte0 != -1)
        {
            boolean flag;
            if (byte0 == 1)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            return flag;
        } else
        {
            isInitialized = 1;
            return true;
        }
    }

    private static final CacheRecordList defaultInstance = new CacheRecordList();

    static 
    {
        defaultInstance.records = Collections.emptyList();
    }

    List<CacheRecord> records;
    private byte isInitialized = -1;
    private int serializedSize = -1;
}
