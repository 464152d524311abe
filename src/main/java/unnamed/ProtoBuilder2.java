package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bit 1 of bitField0 marks mode as set. Bits 2, 4, 8 and 16 mark items, subItems, nestedItems and
 * extraItems as private mutable copies owned by this builder.
 */
public final class ProtoBuilder2 extends MergeableExtendable {
	public int bitField0;
	public int mode;
	public List items;
	public List subItems;
	public List nestedItems;
	public List extraItems;

	/**
	 * Creates a new builder with the default mode and empty lists.
	 */
	public static ProtoBuilder2 create() {
		ProtoBuilder2 pb = new ProtoBuilder2();
		pb.mode = 6;
		// One shared immutable list is used for all four fields. mergeFrom copies before
		// appending, so this list is never written to.
		List list = Collections.EMPTY_LIST;
		pb.items = list;
		pb.subItems = list;
		pb.nestedItems = list;
		pb.extraItems = list;
		return pb;
	}

	/**
	 * Builds the message instance based on this builder.
	 * @return Newly created message instance
	 */
    @Override
	public final BuiltMessage build(
    ) {
		ProtoMessage message = buildPartial();

		// Throws UnexpectedCallException(24) instead of returning an uninitialised message.
		if (!message.isInitialized()) {
			throw new UnexpectedCallException(24);
		}

		return message;
	}

	@Override
	public final Object clone() {
		ProtoBuilder2 pb = create();
		// buildPartial freezes the lists and clears the ownership bits, so both builders share
		// them until one copies on write.
		pb.mergeFrom(buildPartial());
		return pb;
	}

	/**
	 * Parses a message from the input and merges it into this builder. A partially parsed
	 * message is merged as well before the parse error is rethrown.
	 * @param input Input to read from
	 * @param registry Extensions to read with
	 * @return Reference to this builder
	 */
    @Override
	public final BuilderBase parseAndMerge(
        final CodedReader input,
		final ExtensionTable registry
    ) throws InvalidProtocolException {
		ProtoMessage parsedMessage = null;

		try {
			parsedMessage = new ProtoMessage(input, registry);
		} catch (InvalidProtocolException e) {
			// The partially parsed message is merged in the finally block before the error
			// propagates.
			parsedMessage = (ProtoMessage) e.unfinishedMessage;
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}

		return this;
	}

    @Override
	public final BuilderBase mergeFromMessage(
        final MessageBase other
    ) {
		mergeFrom((ProtoMessage) other);
		return this;
	}

	/**
	 * Builds the message instance based on this builder without checking required fields.
	 * @return Newly created message instance
	 */
	public final ProtoMessage buildPartial(
    ) {
		ProtoMessage result = new ProtoMessage(this);
		int from_bitField0 = bitField0;
		int to_bitField0 = 0;

		// Only the mode bit carries over to the message. The list bits describe builder ownership
		// only.
		if ((from_bitField0 & 1) == 1) {
			to_bitField0 |= 1;
		}
		result.mode = mode;

		if ((from_bitField0 & 2) == 2) {
			// The list is frozen and ownership is dropped so a later merge copies it instead of
			// mutating the list now held by the message.
			items = Collections.unmodifiableList(items);
			bitField0 = (bitField0 & -3);
		}
		result.items = items;

		if ((bitField0 & 4) == 4) {
			subItems = Collections.unmodifiableList(subItems);
			bitField0 = (bitField0 & -5);
		}
		result.subItems = subItems;

		if ((bitField0 & 8) == 8) {
			nestedItems = Collections.unmodifiableList(nestedItems);
			bitField0 = (bitField0 & -9);
		}
		result.nestedItems = nestedItems;

		if ((bitField0 & 16) == 16) {
			extraItems = Collections.unmodifiableList(extraItems);
			bitField0 = (bitField0 & -17);
		}
		result.extraItems = extraItems;

		result.bitField0 = to_bitField0;

		return result;
	}

	/**
	 * Merges the specified message into this builder.
	 * @param other Message to merge into this builder
	 */
	public final void mergeFrom(
		final ProtoMessage other
	) {
		// The default instance carries nothing to merge.
		if (other == ProtoMessage.DEFAULT_INSTANCE) {
			return;
		}

		if ((other.bitField0 & 1) == 1) {
			int otherMode = other.mode;
			bitField0 |= 1;
			mode = otherMode;
		}

		if (!other.items.isEmpty()) {
			// Adopts the other list without copying. Clearing the bit forces a copy before any
			// later append.
			if (items.isEmpty()) {
				items = other.items;
				bitField0 = (bitField0 & -3);
			} else {
				// Copy on write: a list not owned by this builder may be shared or unmodifiable.
				if ((bitField0 & 2) != 2) {
					items = new ArrayList<>(items);
					bitField0 |= 2;
				}
				items.addAll(other.items);
			}
		}

		if (!other.subItems.isEmpty()) {
			if (subItems.isEmpty()) {
				subItems = other.subItems;
				bitField0 = (bitField0 & -5);
			} else {
				if ((bitField0 & 4) != 4) {
					subItems = new ArrayList<>(subItems);
					bitField0 |= 4;
				}
				subItems.addAll(other.subItems);
			}
		}

		if (!other.nestedItems.isEmpty()) {
			if (nestedItems.isEmpty()) {
				nestedItems = other.nestedItems;
				bitField0 = (bitField0 & -9);
			} else {
				if ((bitField0 & 8) != 8) {
					nestedItems = new ArrayList<>(nestedItems);
					bitField0 |= 8;
				}
				nestedItems.addAll(other.nestedItems);
			}
		}

		if (!other.extraItems.isEmpty()) {
			if (extraItems.isEmpty()) {
				extraItems = other.extraItems;
				bitField0 = (bitField0 & -17);
			} else {
				if ((bitField0 & 16) != 16) {
					extraItems = new ArrayList<>(extraItems);
					bitField0 |= 16;
				}
				extraItems.addAll(other.extraItems);
			}
		}

		mergeExtensionFields(other);
		unknownFields = unknownFields.concat(
            other.unknownFields
        );
	}
}
