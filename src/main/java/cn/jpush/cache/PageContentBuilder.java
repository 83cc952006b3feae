/*
 * Mutable builder for PageContent, filled from wire bytes or by merging another message, then
 * frozen into a message by build or buildPartial. Its own bitField uses bit 1 to mark that keys is
 * a private ArrayList it may append to, bit 2 for usage set and bit 4 for info set. buildPartial
 * translates the last two into the message's bits 1 and 2. The key list is shared with built
 * messages and merged sources until a write forces a copy, so every append has to go through
 * ensureKeysIsMutable.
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

public final class PageContentBuilder extends GeneratedMessageLite.Builder<PageContent, PageContentBuilder>
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    @Override
    public final PageContentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
    {
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
            // A tag is the field number shifted left 3 plus wire type 2 (length-delimited): 10 is
            // field 1, 18 is field 2 and 26 is field 3. A 0 tag leaves the switch and reaches
            // return this.
            case 0:
                break;

            case 10:
            {
                CacheKeyBuilder subBuilder = CacheKey.newBuilder();
                input.readMessage(subBuilder, registry);
                addKey(subBuilder.build());
                continue;
            }

            case 18:
            {
                UsageBuilder subBuilder = Usage.newBuilder();
                // A second usage field on the wire is merged into the one already held instead of
                // replacing it.
                if ((bitField & 2) == 2)
                {
                    subBuilder.mergeFrom(usage);
                }
                input.readMessage(subBuilder, registry);
                setUsage(subBuilder.build());
                continue;
            }

            case 26:
            {
                PageInfoBuilder subBuilder = PageInfo.newBuilder();
                if ((bitField & 4) == 4)
                {
                    subBuilder.mergeFrom(info);
                }
                input.readMessage(subBuilder, registry);
                // buildPartial lets a PageInfo without pageId be parsed here; the pageId check
                // happens only when build is called on this builder.
                setInfo(subBuilder.buildPartial());
                continue;
            }

            default:
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(tag))
                {
                    break;
                }
                continue;
            }
            return this;
        }
    }

    private PageContentBuilder copy()
    {
        return (new PageContentBuilder()).mergeFrom(buildPartial());
    }

    private void ensureKeysIsMutable()
    {
        // Bit 1 clear means keys may be the shared empty list, another message's list or an
        // unmodifiable wrapper, so it is copied before the first write.
        if ((bitField & 1) != 1)
        {
            keys = new ArrayList<>(keys);
            bitField |= 1;
        }
    }

    public final PageContent build()
    {
        PageContent result = buildPartial();
        if (!result.isInitialized())
        {
            throw new UninitializedMessageException(result);
        } else
        {
            return result;
        }
    }

    public final PageContentBuilder addKey(CacheKey value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        } else
        {
            ensureKeysIsMutable();
            keys.add(value);
            return this;
        }
    }

    public final PageContentBuilder setUsage(Usage value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField |= 2;
            usage = value;
            return this;
        }
    }

    public final PageContentBuilder setInfo(PageInfo value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField |= 4;
            info = value;
            return this;
        }
    }

    public final PageContentBuilder mergeFrom(PageContent other)
    {
        if (other != PageContent.getDefaultInstance())
        {
            if (!other.keys.isEmpty())
            {
                // An empty builder list adopts the other message's list without copying and clears
                // bit 1, so a later addKey copies it rather than altering that message.
                if (keys.isEmpty())
                {
                    keys = other.keys;
                    bitField &= ~1;
                } else
                {
                    ensureKeysIsMutable();
                    keys.addAll(other.keys);
                }
            }
            if (other.hasUsage())
            {
                Usage otherUsage = other.getUsage();
                // A default Usage counts as empty, so it is replaced by the incoming value instead
                // of merged.
                if ((bitField & 2) == 2 && usage != Usage.getDefaultInstance())
                {
                    usage = Usage.toBuilder(usage).mergeFrom(otherUsage).build();
                } else
                {
                    usage = otherUsage;
                }
                bitField |= 2;
            }
            if (other.hasInfo())
            {
                PageInfo otherInfo = other.getInfo();
                if ((bitField & 4) == 4 && info != PageInfo.getDefaultInstance())
                {
                    // Merged through buildPartial, so an info lacking pageId does not throw here.
                    info = PageInfo.toBuilder(info).mergeFrom(otherInfo).buildPartial();
                } else
                {
                    info = otherInfo;
                }
                bitField |= 4;
            }
        }
        return this;
    }

    // Copies the fields and the presence bits of the fields that were set
    public final PageContent buildPartial()
    {
        PageContent result = new PageContent(this);
        if ((bitField & 1) == 1)
        {
            // Freezing the list and clearing bit 1 lets the message and this builder share it; the
            // next addKey copies it first. Example: builder bits 1|2|4 = 7 yield message bits 1|2
            // = 3.
            keys = Collections.unmodifiableList(keys);
            bitField &= ~1;
        }
        result.keys = keys;
        int presentBits = 0;
        if ((bitField & 2) == 2)
        {
            presentBits |= 1;
        }
        result.usage = usage;
        if ((bitField & 4) == 4)
        {
            presentBits |= 2;
        }
        result.info = info;
        result.bitField = presentBits;
        return result;
    }

    @Override
    public final PageContentBuilder clone()
    {
        return copy();
    }

    @Override
    public final PageContent getDefaultInstanceForType()
    {
        return PageContent.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        // Goes through buildPartial, so it also freezes keys, and the next addKey copies the list.
        return buildPartial().isInitialized();
    }

    static PageContentBuilder create()
    {
        return new PageContentBuilder();
    }

    PageContentBuilder()
    {
        keys = Collections.emptyList();
        usage = Usage.getDefaultInstance();
        info = PageInfo.getDefaultInstance();
    }

    private int bitField;
    private List<CacheKey> keys;
    private Usage usage;
    private PageInfo info;
}
