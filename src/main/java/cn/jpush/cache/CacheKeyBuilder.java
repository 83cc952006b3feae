/*
 * Builds CacheKey messages either from a protobuf stream or by merging another CacheKey, recording
 * each field it sets in its own bitField. build copies the values and presence bits into a new
 * CacheKey with no check; buildPartial and clone both go through build, and clone merges that
 * message into a fresh builder. There are no setters, so fields change only through the two
 * mergeFrom methods.
 */
package cn.jpush.cache;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class CacheKeyBuilder extends GeneratedMessageLite.Builder<CacheKey, CacheKeyBuilder>
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    @Override
    public final CacheKeyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
    {
        // Tag 8 is field 1 as a varint ((1 << 3) | 0) and tag 18 is field 2 as length-delimited
        // ((2 << 3) | 2); a field seen twice keeps the later value.
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                // Tag 0 means the input has ended; this break, like the one after a failed skip,
                // leaves the switch and reaches return this.
                break;

            case 8:
                bitField |= 1;
                code = input.readInt32();
                continue;

            case 18:
                bitField |= 2;
                data = input.readBytes();
                continue;

            default:
                // Unknown tags are skipped without being stored, so they are lost when the message
                // is written again.
                if (!input.skipField(tag))
                {
                    break;
                }
                continue;
            }
            return this;
        }
    }

    private CacheKeyBuilder copy()
    {
        return (new CacheKeyBuilder()).mergeFrom(build());
    }

    public final CacheKey build()
    {
        CacheKey result = new CacheKey(this);
        int presentBits = 0;
        if ((bitField & 1) == 1)
        {
            presentBits |= 1;
        }
        // Values are copied whether or not their bit is set; only presentBits decides what hasCode
        // and hasData report and what writeTo emits.
        result.code = code;
        if ((bitField & 2) == 2)
        {
            presentBits |= 2;
        }
        result.data = data;
        result.bitField = presentBits;
        return result;
    }

    public final CacheKeyBuilder mergeFrom(CacheKey other)
    {
        // The default instance has no bits set, so skipping it by identity gives the same result
        // as merging it.
        if (other != CacheKey.getDefaultInstance())
        {
            if (other.hasCode())
            {
                int otherCode = other.getCode();
                bitField |= 1;
                code = otherCode;
            }
            if (other.hasData())
            {
                ByteString otherData = other.getData();
                // A null data value throws before the bit is set, leaving this builder unchanged
                // for that field.
                if (otherData == null)
                {
                    throw new NullPointerException();
                } else
                {
                    bitField |= 2;
                    data = otherData;
                    return this;
                }
            }
        }
        return this;
    }

    @Override
    public final CacheKeyBuilder clone()
    {
        return copy();
    }

    // no required fields: build() already copies what was set
    @Override
    public final CacheKey buildPartial()
    {
        return build();
    }

    @Override
    public final CacheKey getDefaultInstanceForType()
    {
        return CacheKey.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        return buildPartial().isInitialized();
    }

    static CacheKeyBuilder create()
    {
        return new CacheKeyBuilder();
    }

    CacheKeyBuilder()
    {
        // data starts as ByteString.EMPTY, and the only other ways to set it are null-checked
        // merging or readBytes, so a built key never carries a null data.
        data = ByteString.EMPTY;
    }

    private int bitField;
    private int code;
    private ByteString data;
}
