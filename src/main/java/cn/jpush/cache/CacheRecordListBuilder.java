/*
 * Collects CacheRecord entries into a CacheRecordList, from a stream, from addRecord or by merging
 * another list. Bit 1 of bitField means records is an ArrayList this builder owns and may change;
 * when clear, records may be an empty list, a list taken from another message or the unmodifiable
 * list handed to a built message. ensureRecordsIsMutable copies the list before any add, and
 * buildPartial clears the bit when handing the list over, so later adds never alter a message
 * already built.
 */
package cn.jpush.cache;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheRecordListBuilder extends GeneratedMessageLite.Builder<CacheRecordList, CacheRecordListBuilder>
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    @Override
    public final CacheRecordListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
    {
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                break;

            // Tag 10 is field 1 length-delimited; each occurrence appends one record, in stream
            // order.
            case 10:
            {
                CacheRecordBuilder subBuilder = CacheRecord.newBuilder();
                input.readMessage(subBuilder, registry);
                addRecord(subBuilder.buildPartial());
                continue;
            }

            default:
                if (!input.skipField(tag))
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
        return (new CacheRecordListBuilder()).mergeFrom(buildPartial());
    }

    private void ensureRecordsIsMutable()
    {
        // Copy-on-write: the first add after construction, after adopting another list or after a
        // build makes a private ArrayList of the current contents.
        if ((bitField & 1) != 1)
        {
            records = new ArrayList<>(records);
            bitField |= 1;
        }
    }

    public final CacheRecordList build()
    {
        CacheRecordList result = buildPartial();
        if (!result.isInitialized())
        {
            // CacheRecordList.isInitialized always returns true, so this branch never throws.
            throw new UninitializedMessageException(result);
        } else
        {
            return result;
        }
    }

    public final CacheRecordListBuilder addRecord(CacheRecord value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        } else
        {
            ensureRecordsIsMutable();
            records.add(value);
            return this;
        }
    }

    public final CacheRecordListBuilder mergeFrom(CacheRecordList other)
    {
        // An empty other, or the default instance, adds nothing.
        if (other != CacheRecordList.getDefaultInstance() && !other.records.isEmpty())
        {
            if (records.isEmpty())
            {
                // With no records of its own, this builder adopts other's list by reference and
                // marks it not owned, so a later add copies it instead of writing into other's
                // message.
                records = other.records;
                bitField &= ~1;
            } else
            {
                ensureRecordsIsMutable();
                records.addAll(other.records);
            }
        }
        return this;
    }

    public final CacheRecordList buildPartial()
    {
        CacheRecordList result = new CacheRecordList(this);
        if ((bitField & 1) == 1)
        {
            // Wrapping the list and clearing the bit lets the message and this builder share it;
            // the next addRecord copies before writing.
            records = Collections.unmodifiableList(records);
            bitField &= ~1;
        }
        result.records = records;
        return result;
    }

    @Override
    public final CacheRecordListBuilder clone()
    {
        return copy();
    }

    @Override
    public final CacheRecordList getDefaultInstanceForType()
    {
        return CacheRecordList.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        return buildPartial().isInitialized();
    }

    static CacheRecordListBuilder create()
    {
        return new CacheRecordListBuilder();
    }

    CacheRecordListBuilder()
    {
        // Starts with the shared empty list and bit 1 clear, so the first add creates the
        // ArrayList.
        records = Collections.emptyList();
    }

    private int bitField;
    private List<CacheRecord> records;
}
