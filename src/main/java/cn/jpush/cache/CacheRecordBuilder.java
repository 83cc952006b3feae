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
                PageContentBuilder pagecontentbuilder = PageContent.newBuilder();
                if ((bitField & 0x10) == 0x10)
                {
                    pagecontentbuilder.mergeFrom(content);
                }
                input.readMessage(pagecontentbuilder, registry);
                PageContent parsed = pagecontentbuilder.buildPartial();
                if (parsed == null)
                {
                    throw new NullPointerException();
                }
                content = parsed;
                bitField |= 0x10;
                continue;
            }

            case 48:
                bitField |= 0x20;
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
        return (new CacheRecordBuilder()).mergeFrom(buildPartial());
    }

    public final CacheRecordBuilder mergeFrom(CacheRecord cacherecord)
    {
        if (cacherecord != CacheRecord.getDefaultInstance())
        {
            if (cacherecord.hasCreatedAt())
            {
                setCreatedAt(cacherecord.getCreatedAt());
            }
            if (cacherecord.hasUpdatedAt())
            {
                setUpdatedAt(cacherecord.getUpdatedAt());
            }
            if (cacherecord.hasExpiresAt())
            {
                setExpiresAt(cacherecord.getExpiresAt());
            }
            if (cacherecord.hasHits())
            {
                setHits(cacherecord.getHits());
            }
            if (cacherecord.hasContent())
            {
                PageContent pagecontent = cacherecord.getContent();
                if ((bitField & 0x10) == 0x10 && content != PageContent.getDefaultInstance())
                {
                    content = PageContent.toBuilder(content).mergeFrom(pagecontent).buildPartial();
                } else
                {
                    content = pagecontent;
                }
                bitField |= 0x10;
            }
            if (cacherecord.hasVersion())
            {
                int otherVersion = cacherecord.getVersion();
                bitField |= 0x20;
                version = otherVersion;
            }
            if (cacherecord.hasFlags())
            {
                int otherFlags = cacherecord.getFlags();
                bitField |= 0x40;
                flags = otherFlags;
            }
        }
        return this;
    }

    public final CacheRecord build()
    {
        CacheRecord cacherecord = buildPartial();
        if (!cacherecord.isInitialized())
        {
            throw new UninitializedMessageException(cacherecord);
        } else
        {
            return cacherecord;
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
        CacheRecord cacherecord = new CacheRecord(this);
        int presentBits = 0;
        if ((bitField & 1) == 1)
        {
            presentBits |= 1;
        }
        cacherecord.createdAt = createdAt;
        if ((bitField & 2) == 2)
        {
            presentBits |= 2;
        }
        cacherecord.updatedAt = updatedAt;
        if ((bitField & 4) == 4)
        {
            presentBits |= 4;
        }
        cacherecord.expiresAt = expiresAt;
        if ((bitField & 8) == 8)
        {
            presentBits |= 8;
        }
        cacherecord.hits = hits;
        if ((bitField & 0x10) == 0x10)
        {
            presentBits |= 0x10;
        }
        cacherecord.content = content;
        if ((bitField & 0x20) == 0x20)
        {
            presentBits |= 0x20;
        }
        cacherecord.version = version;
        if ((bitField & 0x40) == 0x40)
        {
            presentBits |= 0x40;
        }
        cacherecord.flags = flags;
        cacherecord.bitField = presentBits;
        return cacherecord;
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
