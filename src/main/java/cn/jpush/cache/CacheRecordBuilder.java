/*
 * Assembles CacheRecord messages from a protobuf stream, from setters or by merging another
 * record, tracking set fields in bitField with the same bit layout that CacheRecord uses.
 * buildPartial copies every value and the presence bits into a new record; build calls it and then
 * checks isInitialized, and clone copies through buildPartial. The nested content is combined
 * rather than replaced when it is already set: parsing field 5 again merges with the held content,
 * and mergeFrom(CacheRecord) merges only when the held content is also not the default instance.
 */
package cn.jpush.cache;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class CacheRecordBuilder extends GeneratedMessageLite.Builder<CacheRecord, CacheRecordBuilder>
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    @Override
    public final CacheRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
    {
        // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints, 42 is field 5 length-delimited ((5
        // << 3) | 2), and 48 and 56 are fields 6 and 7 as varints.
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                break;

            case 8:
                bitField |= 1;
                createdAt = input.readInt64();
                continue;

            case 16:
                bitField |= 2;
                updatedAt = input.readInt64();
                continue;

            case 24:
                bitField |= 4;
                expiresAt = input.readInt64();
                continue;

            case 32:
                bitField |= 8;
                hits = input.readInt32();
                continue;

            case 42:
            {
                PageContentBuilder subBuilder = PageContent.newBuilder();
                // A repeated field 5 starts from the content already held, so the new bytes are
                // merged onto it instead of replacing it.
                if ((bitField & 0x10) == 0x10)
                {
                    subBuilder.mergeFrom(content);
                }
                input.readMessage(subBuilder, registry);
                PageContent parsed = subBuilder.buildPartial();
                if (parsed == null)
                {
                    throw new NullPointerException();
                }
                content = parsed;
                // The bit is set only after readMessage returns, so an IOException from it leaves
                // bitField as it was.
                bitField |= 0x10;
                continue;
            }

            case 48:
                bitField |= 0x20;
                // readUInt32 yields the raw 32 bits as an int, so values above Integer.MAX_VALUE
                // come out negative.
                version = input.readUInt32();
                continue;

            case 56:
                bitField |= 0x40;
                flags = input.readInt32();
                continue;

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

    private CacheRecordBuilder copy()
    {
        // Only fields whose bit is set reach the new builder; the other fields keep that builder's
        // starting values.
        return (new CacheRecordBuilder()).mergeFrom(buildPartial());
    }

    public final CacheRecordBuilder mergeFrom(CacheRecord other)
    {
        // The default instance has no bits set, so skipping it by identity changes nothing.
        if (other != CacheRecord.getDefaultInstance())
        {
            if (other.hasCreatedAt())
            {
                setCreatedAt(other.getCreatedAt());
            }
            if (other.hasUpdatedAt())
            {
                setUpdatedAt(other.getUpdatedAt());
            }
            if (other.hasExpiresAt())
            {
                setExpiresAt(other.getExpiresAt());
            }
            if (other.hasHits())
            {
                setHits(other.getHits());
            }
            if (other.hasContent())
            {
                PageContent otherContent = other.getContent();
                // Example: if this builder holds content A with its bit set and other carries B,
                // the result is A's builder merged with B; if the bit is clear or A is the default
                // instance, B is taken by reference.
                if ((bitField & 0x10) == 0x10 && content != PageContent.getDefaultInstance())
                {
                    content = PageContent.toBuilder(content).mergeFrom(otherContent).buildPartial();
                } else
                {
                    content = otherContent;
                }
                bitField |= 0x10;
            }
            if (other.hasVersion())
            {
                int otherVersion = other.getVersion();
                bitField |= 0x20;
                // version and flags have no setters, so their bit and value are written directly
                // here.
                version = otherVersion;
            }
            if (other.hasFlags())
            {
                int otherFlags = other.getFlags();
                bitField |= 0x40;
                flags = otherFlags;
            }
        }
        return this;
    }

    public final CacheRecord build()
    {
        CacheRecord result = buildPartial();
        // CacheRecord.isInitialized always returns true, so this branch never throws.
        if (!result.isInitialized())
        {
            throw new UninitializedMessageException(result);
        } else
        {
            return result;
        }
    }

    public final CacheRecordBuilder setHits(int value)
    {
        bitField |= 8;
        hits = value;
        return this;
    }

    public final CacheRecordBuilder setCreatedAt(long value)
    {
        bitField |= 1;
        createdAt = value;
        return this;
    }

    // Copies the fields and the presence bits of the fields that were set
    public final CacheRecord buildPartial()
    {
        // Example: bitField 0x05 gives presentBits 0x05, so hasCreatedAt and hasExpiresAt are
        // true; updatedAt is still copied, 0 unless it was set, but reported absent.
        CacheRecord result = new CacheRecord(this);
        int presentBits = 0;
        if ((bitField & 1) == 1)
        {
            presentBits |= 1;
        }
        result.createdAt = createdAt;
        if ((bitField & 2) == 2)
        {
            presentBits |= 2;
        }
        result.updatedAt = updatedAt;
        if ((bitField & 4) == 4)
        {
            presentBits |= 4;
        }
        result.expiresAt = expiresAt;
        if ((bitField & 8) == 8)
        {
            presentBits |= 8;
        }
        result.hits = hits;
        if ((bitField & 0x10) == 0x10)
        {
            presentBits |= 0x10;
        }
        // content is handed over by reference, so builder and record point to the same PageContent
        // object.
        result.content = content;
        if ((bitField & 0x20) == 0x20)
        {
            presentBits |= 0x20;
        }
        result.version = version;
        if ((bitField & 0x40) == 0x40)
        {
            presentBits |= 0x40;
        }
        result.flags = flags;
        result.bitField = presentBits;
        return result;
    }

    public final CacheRecordBuilder setUpdatedAt(long value)
    {
        bitField |= 2;
        updatedAt = value;
        return this;
    }

    public final CacheRecordBuilder setExpiresAt(long value)
    {
        bitField |= 4;
        expiresAt = value;
        return this;
    }

    @Override
    public final CacheRecordBuilder clone()
    {
        return copy();
    }

    @Override
    public final CacheRecord getDefaultInstanceForType()
    {
        return CacheRecord.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        return buildPartial().isInitialized();
    }

    static CacheRecordBuilder create()
    {
        return new CacheRecordBuilder();
    }

    CacheRecordBuilder()
    {
        // content starts as PageContent's default instance so it is never null before field 5
        // arrives.
        content = PageContent.getDefaultInstance();
    }

    private int bitField;
    private long createdAt;
    private long updatedAt;
    private long expiresAt;
    private int hits;
    private PageContent content;
    private int version;
    private int flags;
}
