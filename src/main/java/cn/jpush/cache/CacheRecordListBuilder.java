package cn.jpush.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheRecordListBuilder extends com.google.protobuf.jpush.i
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    private CacheRecordListBuilder parseFields(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
    {
        while (true)
        {
            int tag = input.a();
            switch (tag)
            {
            case 0:
                break;

            case 10:
            {
                CacheRecordBuilder cacherecordbuilder = CacheRecord.newBuilder();
                input.a(cacherecordbuilder, registry);
                addRecord(cacherecordbuilder.buildUnchecked());
                continue;
            }

            default:
                if (!input.b(tag))
                {
                    break;
                }
                continue;
            }
            return this;
        }
    }

    private CacheRecordListBuilder copy()
    {
        return (new CacheRecordListBuilder()).mergeRecords(buildUnchecked());
    }

    private void ensureRecordsIsMutable()
    {
        if ((bitField & 1) != 1)
        {
            records = new ArrayList<>(records);
            bitField |= 1;
        }
    }

    public final CacheRecordList build()
    {
        CacheRecordList cacherecordlist = buildUnchecked();
        if (!cacherecordlist.isValid())
        {
            throw new com.google.protobuf.jpush.m();
        } else
        {
            return cacherecordlist;
        }
    }

    public final CacheRecordListBuilder addRecord(CacheRecord cacherecord)
    {
        if (cacherecord == null)
        {
            throw new NullPointerException();
        } else
        {
            ensureRecordsIsMutable();
            records.add(cacherecord);
            return this;
        }
    }

    public final CacheRecordListBuilder mergeRecords(CacheRecordList cacherecordlist)
    {
        if (cacherecordlist != CacheRecordList.getDefaultInstance() && !cacherecordlist.records.isEmpty())
        {
            if (records.isEmpty())
            {
                records = cacherecordlist.records;
                bitField &= -2;
            } else
            {
                ensureRecordsIsMutable();
                records.addAll(cacherecordlist.records);
            }
        }
        return this;
    }

    public final CacheRecordList buildUnchecked()
    {
        CacheRecordList cacherecordlist = new CacheRecordList(this, (byte)0);
        if ((bitField & 1) == 1)
        {
            records = Collections.unmodifiableList(records);
            bitField &= -2;
        }
        cacherecordlist.records = records;
        return cacherecordlist;
    }

    @Override
    public final com.google.protobuf.jpush.b a(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
    {
        return parseFields(input, registry);
    }

    @Override
    public final com.google.protobuf.jpush.l b(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
    {
        return parseFields(input, registry);
    }

    @Override
    public final com.google.protobuf.jpush.i c()
    {
        return copy();
    }

    @Override
    public final Object clone()
    {
        return copy();
    }

    @Override
    public final com.google.protobuf.jpush.b d()
    {
        return copy();
    }

    static CacheRecordListBuilder create()
    {
        return new CacheRecordListBuilder();
    }

    CacheRecordListBuilder()
    {
        records = Collections.emptyList();
    }

    private int bitField;
    private List<CacheRecord> records;
}
