package unnamed;

public final class ErrorMessageBuilder extends MessageBuilderLite implements MessageLite2Owner {
    public int bitField;
    public int line;
    public int column;
    public Severity severity;
    public int endLine;
    public int endColumn;
    public VersionKind languageVersion;

    public static ErrorMessageBuilder create() {
        ErrorMessageBuilder errorMessageBuilder = new ErrorMessageBuilder();
        errorMessageBuilder.severity = Severity.ERROR;
        VersionKind bitField0 = VersionKind.LANGUAGE_VERSION;
        errorMessageBuilder.languageVersion = bitField0;
        return errorMessageBuilder;
    }

    @Override
    public final MessageLite buildPartial() {
        // The built message goes through checkInitialized before it is returned.
        ErrorMessage buildPartialImpl = buildPartialImpl();
        buildPartialImpl.checkInitialized();
        return buildPartialImpl;
    }

    @Override
    public final Object clone() {
        // The copy is made by merging a snapshot into a fresh builder, so only fields with a set
        // bit carry over onto the new defaults.
        ErrorMessageBuilder create = create();
        create.mergeFrom(buildPartialImpl());
        return create;
    }

    @Override
    public final MessageBuilderLite mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidMessageException {
        ErrorMessage partial = null;
        ErrorMessage parsed;
        try {
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                ErrorMessage.PARSER.getClass();
                parsed = new ErrorMessage(codedInputStream);
            } catch (InvalidMessageException e2) {
                // The message parsed before the failure is kept so that, below, its fields are
                // merged in before the exception is rethrown.
                partial = (ErrorMessage) e2.unfinishedMessage;
                throw e2;
            }
        } catch (Throwable th) {
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final MessageBuilderLite mergeFromMessage(MessageLite2 message) {
        mergeFrom((ErrorMessage) message);
        return this;
    }

    public final ErrorMessage buildPartialImpl() {
        ErrorMessage element = new ErrorMessage(this);
        int i = this.bitField;
        int i2 = 1;
        // Each bit is copied one to one. For example, bitField 5 (line and severity set) gives the
        // built message bitField 5, although all six values are copied.
        if ((i & 1) != 1) {
            i2 = 0;
        }
        element.line = this.line;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        element.column = this.column;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        element.severity = this.severity;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        element.endLine = this.endLine;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        element.endColumn = this.endColumn;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        element.languageVersion = this.languageVersion;
        element.bitField = i2;
        return element;
    }

    public final void mergeFrom(ErrorMessage other) {
        // Merging the default instance changes nothing, including unknown fields.
        if (other == ErrorMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            int value = other.line;
            this.bitField |= 1;
            this.line = value;
        }
        if ((other.bitField & 2) == 2) {
            int value2 = other.column;
            this.bitField |= 2;
            this.column = value2;
        }
        if ((other.bitField & 4) == 4) {
            Severity value3 = other.severity;
            // A set severity that is null throws NullPointerException here before the builder is
            // changed.
            value3.getClass();
            this.bitField = 4 | this.bitField;
            this.severity = value3;
        }
        if ((other.bitField & 8) == 8) {
            int value4 = other.endLine;
            this.bitField |= 8;
            this.endLine = value4;
        }
        if ((other.bitField & 16) == 16) {
            int value5 = other.endColumn;
            this.bitField |= 16;
            this.endColumn = value5;
        }
        if ((other.bitField & 32) == 32) {
            VersionKind value6 = other.languageVersion;
            value6.getClass();
            this.bitField = 32 | this.bitField;
            this.languageVersion = value6;
        }

        // Unknown fields from the source are appended to the builder's own.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
