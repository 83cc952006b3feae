/*
 * Assembles PageInfo messages from a protobuf stream, from setters or by merging another PageInfo,
 * tracking set fields in bitField: pageId 1, size 2, timestamp 4, key 8, the nested Extras extra
 * 0x10 and state 0x20. buildPartial copies all values and these bits into a PageInfo through its
 * fields; build adds the initialization check, and clone copies through buildPartial. Setters
 * exist for pageId, size, timestamp and key only, so extra and state change only by parsing or
 * merging.
 */
package cn.jpush.cache;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class PageInfoBuilder
    extends GeneratedMessageLite.Builder<PageInfo, PageInfoBuilder>
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    @Override
    public final PageInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
    {
        // Tags 8, 16 and 24 are fields 1 to 3 as varints, 34 is field 4 length-delimited ((4 << 3)
        // | 2), 42 is field 5 as a nested message and 48 is field 6 as a varint.
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                break;

            case 8:
                bitField |= 1;
                pageId = input.readInt32();
                continue;

            case 16:
                bitField |= 2;
                size = input.readInt32();
                continue;

            case 24:
                bitField |= 4;
                timestamp = input.readInt64();
                continue;

            case 34:
                bitField |= 8;
                // A repeated field 4 replaces the earlier key; only nested messages are merged.
                key = input.readBytes();
                continue;

            case 42:
            {
                ExtrasBuilder subBuilder = Extras.newBuilder();
                // A repeated field 5 starts from the extra already held, so the new bytes are
                // merged onto it.
                if ((bitField & 0x10) == 0x10)
                {
                    subBuilder.mergeFrom(extra);
                }
                input.readMessage(subBuilder, registry);
                // Takes the parsed Extras through build(), unlike the buildPartial() used for
                // nested content in CacheRecordBuilder, so Extras.build runs on every parsed
                // extra.
                Extras parsed = subBuilder.build();
                if (parsed == null)
                {
                    throw new NullPointerException();
                }
                extra = parsed;
                // The bit is set only once parsing and building succeed, so a failure leaves
                // bitField unchanged.
                bitField |= 0x10;
                continue;
            }

            case 48:
                bitField |= 0x20;
                state = input.readInt32();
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

    public final PageInfo build()
    {
        PageInfo result = buildPartial();
        // Throws UninitializedMessageException when the PageInfo built from the current fields
        // reports itself not initialized.
        if (!result.isInitialized())
        {
            throw new UninitializedMessageException(result);
        } else
        {
            return result;
        }
    }

    public final PageInfoBuilder setPageId(int value)
    {
        bitField |= 1;
        pageId = value;
        return this;
    }

    public final PageInfoBuilder setTimestamp(long value)
    {
        bitField |= 4;
        timestamp = value;
        return this;
    }

    public final PageInfoBuilder mergeFrom(PageInfo other)
    {
        // Merging PageInfo's default instance is skipped by identity; otherwise each field whose
        // bit is set in other overwrites the one here.
        if (other != PageInfo.getDefaultInstance())
        {
            if (other.hasPageId())
            {
                setPageId(other.getPageId());
            }
            if (other.hasSize())
            {
                setSize(other.getSize());
            }
            if (other.hasTimestamp())
            {
                setTimestamp(other.getTimestamp());
            }
            if (other.hasKey())
            {
                // Goes through setKey, so a null key from other throws NullPointerException.
                setKey(other.getKey());
            }
            if (other.hasExtra())
            {
                Extras otherExtra = other.getExtra();
                // Example: holding extra A with its bit set while other carries B gives A's
                // builder merged with B; if the bit is clear or A is the default instance, B is
                // taken by reference.
                if ((bitField & 0x10) == 0x10 && extra != Extras.getDefaultInstance())
                {
                    extra = Extras.toBuilder(extra).mergeFrom(otherExtra).build();
                } else
                {
                    extra = otherExtra;
                }
                bitField |= 0x10;
            }
            if (other.hasState())
            {
                int otherState = other.getState();
                bitField |= 0x20;
                state = otherState;
            }
        }
        return this;
    }

    public final PageInfoBuilder setKey(ByteString value)
    {
        // A null key throws before bitField or key is touched.
        if (value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField |= 8;
            key = value;
            return this;
        }
    }

    // Copies the fields and the presence bits of the fields that were set
    public final PageInfo buildPartial()
    {
        // Example: bitField 0x28 gives presentBits 0x28, so only key and state are reported
        // present, though every value is still copied.
        PageInfo result = new PageInfo(this);
        int presentBits = 0;
        if ((bitField & 1) == 1)
        {
            presentBits |= 1;
        }
        result.pageId = pageId;
        if ((bitField & 2) == 2)
        {
            presentBits |= 2;
        }
        result.size = size;
        if ((bitField & 4) == 4)
        {
            presentBits |= 4;
        }
        result.timestamp = timestamp;
        if ((bitField & 8) == 8)
        {
            presentBits |= 8;
        }
        result.key = key;
        if ((bitField & 0x10) == 0x10)
        {
            presentBits |= 0x10;
        }
        // extra is handed over by reference, so builder and message point to the same Extras
        // object.
        result.extra = extra;
        if ((bitField & 0x20) == 0x20)
        {
            presentBits |= 0x20;
        }
        result.state = state;
        result.bitField = presentBits;
        return result;
    }

    public final PageInfoBuilder setSize(int value)
    {
        bitField |= 2;
        size = value;
        return this;
    }

    @Override
    public final PageInfoBuilder clone()
    {
        return copy();
    }

    private PageInfoBuilder copy()
    {
        // Only fields whose bit is set in the built PageInfo reach the new builder.
        return (new PageInfoBuilder()).mergeFrom(buildPartial());
    }

    @Override
    public final PageInfo getDefaultInstanceForType()
    {
        return PageInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        return buildPartial().isInitialized();
    }

    static PageInfoBuilder create()
    {
        return new PageInfoBuilder();
    }

    PageInfoBuilder()
    {
        // key and extra start as empty and default values so neither is null before they are set.
        key = ByteString.EMPTY;
        extra = Extras.getDefaultInstance();
    }

    private int bitField;
    private int pageId;
    private int size;
    private long timestamp;
    private ByteString key;
    private Extras extra;
    private int state;
}
