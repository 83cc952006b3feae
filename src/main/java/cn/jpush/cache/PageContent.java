/*
 * Immutable protobuf-lite message with a repeated CacheKey field 1, an optional Usage field 2 and
 * an optional PageInfo field 3. PageContentBuilder fills its package-visible fields in
 * buildPartial. Presence of the two optional fields is kept in bitField: 1 for usage and 2 for
 * info. The key list has no presence bit and is written entry by entry. Serialized size and the
 * initialization check are each computed once and cached, which relies on the fields not changing
 * after the builder hands the message out.
 */
package cn.jpush.cache;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PageContent extends GeneratedMessageLite
{

    private PageContent()
    {
    }

    PageContent(PageContentBuilder builder)
    {
        super(builder);
    }

    public static PageContent getDefaultInstance()
    {
        return defaultInstance;
    }

    public static PageContentBuilder toBuilder(PageContent prototype)
    {
        return PageContentBuilder.create().mergeFrom(prototype);
    }

    public static PageContentBuilder newBuilder()
    {
        return PageContentBuilder.create();
    }

    @Override
    public final PageContent getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final PageContentBuilder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    public final PageContentBuilder toBuilder()
    {
        return toBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException
    {
        // Only fills the size cache; the returned value is discarded.
        getSerializedSize();
        for (int i = 0; i < keys.size(); i++)
        {
            output.writeMessage(1, keys.get(i));
        }
        if ((bitField & 1) == 1)
        {
            output.writeMessage(2, usage);
        }
        if ((bitField & 2) == 2)
        {
            output.writeMessage(3, info);
        }
    }

    public final List<CacheKey> getKeysList()
    {
        return keys;
    }

    @Override
    public final int getSerializedSize()
    {
        // -1 means not yet computed. Example: two keys whose bodies are 5 bytes each cost 1 tag
        // byte + 1 length byte + 5 = 7 apiece, so the total is 14 when neither optional field is
        // set.
        if (serializedSize != -1)
        {
            return serializedSize;
        }
        int size = 0;
        for (int k = 0; k < keys.size(); k++)
        {
            size += CodedOutputStream.computeMessageSize(1, keys.get(k));
        }
        if ((bitField & 1) == 1)
        {
            size += CodedOutputStream.computeMessageSize(2, usage);
        }
        if ((bitField & 2) == 2)
        {
            size += CodedOutputStream.computeMessageSize(3, info);
        }
        serializedSize = size;
        return size;
    }

    public final boolean hasUsage()
    {
        return (bitField & 1) == 1;
    }

    public final Usage getUsage()
    {
        return usage;
    }

    public final boolean hasInfo()
    {
        return (bitField & 2) == 2;
    }

    public final PageInfo getInfo()
    {
        return info;
    }

    @Override
    public final boolean isInitialized()
    {
        // memoizedIsInitialized is -1 for unknown, 0 for false and 1 for true; an absent info
        // counts as initialized, because hasInfo guards the check.
        if (memoizedIsInitialized != -1)
        {
            return memoizedIsInitialized == 1;
        } else
        {
            // the page info's pageId is required
            if (hasInfo() && !getInfo().isInitialized())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * The default instance keeps bitField 0, so hasUsage and hasInfo are false, but the static
     * block below gives its getters empty or default objects instead of null.
     */
    private static final PageContent defaultInstance = new PageContent();

    static 
    {
        defaultInstance.keys = Collections.emptyList();
        defaultInstance.usage = Usage.getDefaultInstance();
        defaultInstance.info = PageInfo.getDefaultInstance();
    }

    int bitField;
    List<CacheKey> keys;
    Usage usage;
    PageInfo info;
    private byte memoizedIsInitialized = -1;
    private int serializedSize = -1;
}
