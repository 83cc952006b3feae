/*
 * Builds Usage messages from a protobuf stream or by merging another Usage, holding values and a
 * bitField of set fields with the same layout as Usage. build copies the values and presence bits
 * into a new Usage without any check; buildPartial and clone both go through it. There are no
 * setters, so fields change only through the two mergeFrom methods.
 */
package cn.jpush.cache;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class UsageBuilder extends GeneratedMessageLite.Builder<Usage, UsageBuilder>
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    @Override
    public final UsageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
    {
        // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; a field seen twice keeps the later
        // value.
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                break;

            case 8:
                bitField |= 1;
                // bytes is read as a signed int64, so negative values arrive as sent.
                bytes = input.readInt64();
                continue;

            case 16:
                bitField |= 2;
                errors = input.readInt32();
                continue;

            case 24:
                bitField |= 4;
                retries = input.readInt32();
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

    private UsageBuilder copy()
    {
        // The built message carries the presence bits, so mergeFrom copies exactly the fields set
        // here into the new builder.
        return (new UsageBuilder()).mergeFrom(build());
    }

    public final Usage build()
    {
        Usage result = new Usage(this);
        int presentBits = 0;
        // Example: after parsing only tag 24 with value 2, bitField is 4, so the result reports
        // hasRetries true while getBytes and getErrors return 0.
        if ((bitField & 1) == 1)
        {
            presentBits |= 1;
        }
        result.bytes = bytes;
        if ((bitField & 2) == 2)
        {
            presentBits |= 2;
        }
        result.errors = errors;
        if ((bitField & 4) == 4)
        {
            presentBits |= 4;
        }
        result.retries = retries;
        result.bitField = presentBits;
        return result;
    }

    public final UsageBuilder mergeFrom(Usage other)
    {
        // The default instance has no bits set, so skipping it by identity changes nothing; fields
        // unset in other keep their values here.
        if (other != Usage.getDefaultInstance())
        {
            if (other.hasBytes())
            {
                long otherBytes = other.getBytes();
                bitField |= 1;
                bytes = otherBytes;
            }
            if (other.hasErrors())
            {
                int otherErrors = other.getErrors();
                bitField |= 2;
                errors = otherErrors;
            }
            if (other.hasRetries())
            {
                int otherRetries = other.getRetries();
                bitField |= 4;
                retries = otherRetries;
            }
        }
        return this;
    }

    @Override
    public final UsageBuilder clone()
    {
        return copy();
    }

    // no required fields: build() already copies what was set
    @Override
    public final Usage buildPartial()
    {
        return build();
    }

    @Override
    public final Usage getDefaultInstanceForType()
    {
        return Usage.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        // Builds a full Usage just to ask it, and Usage.isInitialized always returns true, so this
        // does too.
        return buildPartial().isInitialized();
    }

    static UsageBuilder create()
    {
        return new UsageBuilder();
    }

    UsageBuilder()
    {
    }

    private int bitField;
    private long bytes;
    private int errors;
    private int retries;
}
