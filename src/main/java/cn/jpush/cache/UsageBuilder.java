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
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                break;

            case 8:
                bitField |= 1;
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
        return (new UsageBuilder()).mergeFrom(build());
    }

    public final Usage build()
    {
        Usage usage = new Usage(this);
        int presentBits = 0;
        if ((bitField & 1) == 1)
        {
            presentBits |= 1;
        }
        usage.bytes = bytes;
        if ((bitField & 2) == 2)
        {
            presentBits |= 2;
        }
        usage.errors = errors;
        if ((bitField & 4) == 4)
        {
            presentBits |= 4;
        }
        usage.retries = retries;
        usage.bitField = presentBits;
        return usage;
    }

    public final UsageBuilder mergeFrom(Usage usage)
    {
        if (usage != Usage.getDefaultInstance())
        {
            if (usage.hasBytes())
            {
                long otherBytes = usage.getBytes();
                bitField |= 1;
                bytes = otherBytes;
            }
            if (usage.hasErrors())
            {
                int otherErrors = usage.getErrors();
                bitField |= 2;
                errors = otherErrors;
            }
            if (usage.hasRetries())
            {
                int otherRetries = usage.getRetries();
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
