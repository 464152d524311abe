/*
 * Builder for Message in the protocol buffers lite style. Fields arrive through mergeFrom, either
 * from another Message or from a CodedInputStream, and buildPartial or build copy them into a new
 * Message. A single int, bitField, carries presence bits for the non-list fields and ownership
 * bits for the list fields, the latter marking lists this builder holds as private mutable
 * ArrayLists. buildPartial freezes owned lists and hands the same references to the message, while
 * mergeFrom adopts another message's lists by reference and copies them only before appending, so
 * builder and message never append to a shared list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends MergeableExtendable {
   /**
    * Presence bits are 1, 2, 4, 32768, 65536, 131072, 4194304 and 16777216, for the non-list
    * fields in declaration order. Bits 8 through 16384, 262144 through 2097152, 8388608 and
    * 33554432 mark owned list fields.
    */
   public int bitField;
   public int sizeMode;
   public int depthLimit;
   public int sourceKind;
   /**
    * Each list field is either unowned (the shared empty list or a list shared with a message,
    * which must not be appended to) or a private ArrayList marked by its ownership bit, bit 8
    * here.
    */
   public List itemList;
   public List valueList;
   public List labelList;
   public List commentList;
   public List hintList;
   public List typeList;
   public List aliasList;
   public List bindingList;
   public List scopeList;
   public List pathList;
   public List annotationList;
   public List attributeList;
   public int defaultValue;
   /**
    * Presence bit 65536. When it is already set and the value is not EMPTY, incoming values are
    * merged through ExtensionSet.toBuilder rather than replacing it.
    */
   public ExtensionSet extensionSet;
   public int extensionCount;
   public List extensionList;
   public List fieldList;
   public List groupList;
   public List nameList;
   public OptionSet optionSet;
   public List ruleList;
   /**
    * Presence bit 16777216; it is combined, not replaced, when both sides hold a non-EMPTY value.
    */
   public UnknownFieldSet unknownFields;
   public List tagList;

   public static final MessageBuilder newBuilder() {
      MessageBuilder builder = new MessageBuilder();
      // sizeMode defaults to 6 while its presence bit stays clear. Every list starts as the shared
      // immutable empty list and is never owned, and the nested fields start at their EMPTY
      // instances.
      builder.sizeMode = 6;
      builder.itemList = Collections.emptyList();
      builder.valueList = Collections.emptyList();
      builder.labelList = Collections.emptyList();
      builder.commentList = Collections.emptyList();
      builder.hintList = Collections.emptyList();
      builder.typeList = Collections.emptyList();
      builder.aliasList = Collections.emptyList();
      builder.bindingList = Collections.emptyList();
      builder.scopeList = Collections.emptyList();
      builder.pathList = Collections.emptyList();
      builder.annotationList = Collections.emptyList();
      builder.attributeList = Collections.emptyList();
      builder.extensionSet = ExtensionSet.EMPTY;
      builder.extensionList = Collections.emptyList();
      builder.fieldList = Collections.emptyList();
      builder.groupList = Collections.emptyList();
      builder.nameList = Collections.emptyList();
      builder.optionSet = OptionSet.EMPTY;
      builder.ruleList = Collections.emptyList();
      builder.unknownFields = UnknownFieldSet.EMPTY;
      builder.tagList = Collections.emptyList();
      return builder;
   }

   @Override
   public final MessageLite build() {
      // Throws UnexpectedCallException(24) when the partial message reports it is not initialized.
      // The builder's lists are frozen either way, since buildPartial has already run.
      Message message = this.buildPartial();
      if (!message.isInitialized()) {
         throw new UnexpectedCallException(24);
      } else {
         return message;
      }
   }

   @Override
   public final Object clone() {
      // Goes through buildPartial, which freezes this builder's owned lists. Both builders then
      // share those unmodifiable lists, which the copy adopts unowned, so each of them copies a
      // list before its next append.
      MessageBuilder copy = newBuilder();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   @Override
   public final MessageBuilderLite mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws MessageParseException {
      Message partial = null;
      Message parsed;
      try {
         try {
            // Touches the parser only to null-check it; the merged message comes from the Message
            // constructor over input and registry.
            Message.PARSER.getClass();
            parsed = new Message(input, registry);
         } catch (MessageParseException e) {
            // keep whatever was read before the failure
            partial = (Message) e.unfinishedMessage;
            throw e;
         }
      } catch (Throwable e) {
         // Only a MessageParseException leaves partial set, so fields read before the error are
         // merged and the exception is still rethrown; any other failure merges nothing.
         if (partial != null) {
            this.mergeFrom(partial);
         }
         throw e;
      }
      // On success the full parsed message is merged, and the builder is returned for chaining.
      this.mergeFrom(parsed);
      return this;
   }

   @Override
   public final MessageBuilderLite mergeFrom(MessageLite2 other) {
      // Accepts only Message; any other MessageLite2 fails the cast with ClassCastException.
      this.mergeFrom((Message)other);
      return this;
   }

   // Copies the fields into a new message; list fields owned by this builder are frozen first.
   public final Message buildPartial() {
      Message result = new Message(this);
      int fromBits = this.bitField;
      // toBits collects the message's presence bits. Builder bits 1, 2, 4, 32768, 65536, 131072,
      // 4194304 and 16777216 become message bits 1, 2, 4, 8, 16, 32, 64 and 128. Example: bitField
      // 65537 (bits 1 and 65536) gives 17.
      int toBits = 1;
      if ((fromBits & 1) != 1) {
         toBits = 0;
      }

      result.sizeMode = this.sizeMode;
      // Presence bits are tested against the snapshot fromBits, taken before any list is frozen.
      if ((fromBits & 2) == 2) {
         toBits |= 2;
      }

      result.depthLimit = this.depthLimit;
      if ((fromBits & 4) == 4) {
         toBits |= 4;
      }

      result.sourceKind = this.sourceKind;
      if ((fromBits & 8) == 8) {
         // An owned list is wrapped unmodifiable and its ownership bit cleared, so the message and
         // this builder share one list, and a later merge copies it before appending.
         this.itemList = Collections.unmodifiableList(this.itemList);
         this.bitField &= -9;
      }

      result.itemList = this.itemList;
      // List bits are read from the live bitField rather than fromBits; each step clears only its
      // own bit, so both give the same answer.
      if ((this.bitField & 16) == 16) {
         this.valueList = Collections.unmodifiableList(this.valueList);
         this.bitField &= -17;
      }

      result.valueList = this.valueList;
      if ((this.bitField & 32) == 32) {
         this.labelList = Collections.unmodifiableList(this.labelList);
         this.bitField &= -33;
      }

      result.labelList = this.labelList;
      if ((this.bitField & 64) == 64) {
         this.commentList = Collections.unmodifiableList(this.commentList);
         this.bitField &= -65;
      }

      result.commentList = this.commentList;
      if ((this.bitField & 128) == 128) {
         this.hintList = Collections.unmodifiableList(this.hintList);
         this.bitField &= -129;
      }

      result.hintList = this.hintList;
      if ((this.bitField & 256) == 256) {
         this.typeList = Collections.unmodifiableList(this.typeList);
         this.bitField &= -257;
      }

      result.typeList = this.typeList;
      if ((this.bitField & 512) == 512) {
         this.aliasList = Collections.unmodifiableList(this.aliasList);
         this.bitField &= -513;
      }

      result.aliasList = this.aliasList;
      if ((this.bitField & 1024) == 1024) {
         this.bindingList = Collections.unmodifiableList(this.bindingList);
         this.bitField &= -1025;
      }

      result.bindingList = this.bindingList;
      if ((this.bitField & 2048) == 2048) {
         this.scopeList = Collections.unmodifiableList(this.scopeList);
         this.bitField &= -2049;
      }

      result.scopeList = this.scopeList;
      if ((this.bitField & 4096) == 4096) {
         this.pathList = Collections.unmodifiableList(this.pathList);
         this.bitField &= -4097;
      }

      result.pathList = this.pathList;
      if ((this.bitField & 8192) == 8192) {
         this.annotationList = Collections.unmodifiableList(this.annotationList);
         this.bitField &= -8193;
      }

      result.annotationList = this.annotationList;
      if ((this.bitField & 16384) == 16384) {
         this.attributeList = Collections.unmodifiableList(this.attributeList);
         this.bitField &= -16385;
      }

      result.attributeList = this.attributeList;
      // The mask is the bit it is compared against, 32768, the presence bit of defaultValue, which
      // becomes message bit 8.
      if ((fromBits & '耀') == 32768) {
         toBits |= 8;
      }

      result.defaultValue = this.defaultValue;
      if ((fromBits & 65536) == 65536) {
         toBits |= 16;
      }

      result.extensionSet = this.extensionSet;
      if ((fromBits & 131072) == 131072) {
         toBits |= 32;
      }

      result.extensionCount = this.extensionCount;
      // extensionList uses ownership bit 262144. The list bits skip 32768, 65536 and 131072, which
      // are taken by presence bits.
      if ((this.bitField & 262144) == 262144) {
         this.extensionList = Collections.unmodifiableList(this.extensionList);
         this.bitField &= -262145;
      }

      result.extensionList = this.extensionList;
      if ((this.bitField & 524288) == 524288) {
         this.fieldList = Collections.unmodifiableList(this.fieldList);
         this.bitField &= -524289;
      }

      result.fieldList = this.fieldList;
      if ((this.bitField & 1048576) == 1048576) {
         this.groupList = Collections.unmodifiableList(this.groupList);
         this.bitField &= -1048577;
      }

      result.groupList = this.groupList;
      if ((this.bitField & 2097152) == 2097152) {
         this.nameList = Collections.unmodifiableList(this.nameList);
         this.bitField &= -2097153;
      }

      result.nameList = this.nameList;
      // Presence bit 4194304 of optionSet becomes message bit 64.
      if ((fromBits & 4194304) == 4194304) {
         toBits |= 64;
      }

      result.optionSet = this.optionSet;
      if ((this.bitField & 8388608) == 8388608) {
         this.ruleList = Collections.unmodifiableList(this.ruleList);
         this.bitField &= -8388609;
      }

      result.ruleList = this.ruleList;
      // Presence bit 16777216 of unknownFields becomes message bit 128.
      if ((fromBits & 16777216) == 16777216) {
         toBits |= 128;
      }

      result.unknownFields = this.unknownFields;
      if ((this.bitField & 33554432) == 33554432) {
         this.tagList = Collections.unmodifiableList(this.tagList);
         this.bitField &= -33554433;
      }

      result.tagList = this.tagList;
      // Only toBits is stored, so ownership bits never reach the message.
      result.bits = toBits;
      return result;
   }

   // List fields share the other message's list until a second merge needs a private mutable copy.
   public final void mergeFrom(Message other) {
      // The default instance is skipped outright, so merging it leaves fields, bits and unknown
      // bytes untouched.
      if (other != Message.DEFAULT_INSTANCE) {
         int otherBits = other.bits;
         // A scalar field is copied only when the other message has it present; the value
         // overwrites this one and sets the matching presence bit.
         if ((otherBits & 1) == 1) {
            int value = other.sizeMode;
            this.bitField |= 1;
            this.sizeMode = value;
         }

         if ((otherBits & 2) == 2) {
            int value = other.depthLimit;
            this.bitField |= 2;
            this.depthLimit = value;
         }

         if ((otherBits & 4) == 4) {
            int value = other.sourceKind;
            this.bitField |= 4;
            this.sourceKind = value;
         }

         // An empty incoming list changes nothing. When this list is empty, the other's list is
         // adopted by reference with the ownership bit cleared, so it is never appended to in
         // place. Otherwise this side gets a private ArrayList copy once, marked owned, and the
         // items are appended. Example: an unowned [a] merged with [b] becomes a new owned [a, b],
         // and the other's list stays [b].
         if (!other.itemList.isEmpty()) {
            if (this.itemList.isEmpty()) {
               this.itemList = other.itemList;
               this.bitField &= -9;
            } else {
               if ((this.bitField & 8) != 8) {
                  this.itemList = (List)(new ArrayList(this.itemList));
                  this.bitField |= 8;
               }

               this.itemList.addAll(other.itemList);
            }
         }

         // Same adopt-or-copy-then-append rule as itemList, here with ownership bit 16; every list
         // field below follows it with its own bit.
         if (!other.valueList.isEmpty()) {
            if (this.valueList.isEmpty()) {
               this.valueList = other.valueList;
               this.bitField &= -17;
            } else {
               if ((this.bitField & 16) != 16) {
                  this.valueList = (List)(new ArrayList(this.valueList));
                  this.bitField |= 16;
               }

               this.valueList.addAll(other.valueList);
            }
         }

         if (!other.labelList.isEmpty()) {
            if (this.labelList.isEmpty()) {
               this.labelList = other.labelList;
               this.bitField &= -33;
            } else {
               if ((this.bitField & 32) != 32) {
                  this.labelList = (List)(new ArrayList(this.labelList));
                  this.bitField |= 32;
               }

               this.labelList.addAll(other.labelList);
            }
         }

         if (!other.commentList.isEmpty()) {
            if (this.commentList.isEmpty()) {
               this.commentList = other.commentList;
               this.bitField &= -65;
            } else {
               if ((this.bitField & 64) != 64) {
                  this.commentList = (List)(new ArrayList(this.commentList));
                  this.bitField |= 64;
               }

               this.commentList.addAll(other.commentList);
            }
         }

         if (!other.hintList.isEmpty()) {
            if (this.hintList.isEmpty()) {
               this.hintList = other.hintList;
               this.bitField &= -129;
            } else {
               if ((this.bitField & 128) != 128) {
                  this.hintList = (List)(new ArrayList(this.hintList));
                  this.bitField |= 128;
               }

               this.hintList.addAll(other.hintList);
            }
         }

         if (!other.typeList.isEmpty()) {
            if (this.typeList.isEmpty()) {
               this.typeList = other.typeList;
               this.bitField &= -257;
            } else {
               if ((this.bitField & 256) != 256) {
                  this.typeList = (List)(new ArrayList(this.typeList));
                  this.bitField |= 256;
               }

               this.typeList.addAll(other.typeList);
            }
         }

         if (!other.aliasList.isEmpty()) {
            if (this.aliasList.isEmpty()) {
               this.aliasList = other.aliasList;
               this.bitField &= -513;
            } else {
               if ((this.bitField & 512) != 512) {
                  this.aliasList = (List)(new ArrayList(this.aliasList));
                  this.bitField |= 512;
               }

               this.aliasList.addAll(other.aliasList);
            }
         }

         if (!other.bindingList.isEmpty()) {
            if (this.bindingList.isEmpty()) {
               this.bindingList = other.bindingList;
               this.bitField &= -1025;
            } else {
               if ((this.bitField & 1024) != 1024) {
                  this.bindingList = (List)(new ArrayList(this.bindingList));
                  this.bitField |= 1024;
               }

               this.bindingList.addAll(other.bindingList);
            }
         }

         if (!other.scopeList.isEmpty()) {
            if (this.scopeList.isEmpty()) {
               this.scopeList = other.scopeList;
               this.bitField &= -2049;
            } else {
               if ((this.bitField & 2048) != 2048) {
                  this.scopeList = (List)(new ArrayList(this.scopeList));
                  this.bitField |= 2048;
               }

               this.scopeList.addAll(other.scopeList);
            }
         }

         if (!other.pathList.isEmpty()) {
            if (this.pathList.isEmpty()) {
               this.pathList = other.pathList;
               this.bitField &= -4097;
            } else {
               if ((this.bitField & 4096) != 4096) {
                  this.pathList = (List)(new ArrayList(this.pathList));
                  this.bitField |= 4096;
               }

               this.pathList.addAll(other.pathList);
            }
         }

         if (!other.annotationList.isEmpty()) {
            if (this.annotationList.isEmpty()) {
               this.annotationList = other.annotationList;
               this.bitField &= -8193;
            } else {
               if ((this.bitField & 8192) != 8192) {
                  this.annotationList = (List)(new ArrayList(this.annotationList));
                  this.bitField |= 8192;
               }

               this.annotationList.addAll(other.annotationList);
            }
         }

         if (!other.attributeList.isEmpty()) {
            if (this.attributeList.isEmpty()) {
               this.attributeList = other.attributeList;
               this.bitField &= -16385;
            } else {
               if ((this.bitField & 16384) != 16384) {
                  this.attributeList = (List)(new ArrayList(this.attributeList));
                  this.bitField |= 16384;
               }

               this.attributeList.addAll(other.attributeList);
            }
         }

         otherBits = other.bits;
         // Message bit 8 maps back to builder bit 32768, the reverse of buildPartial's mapping.
         if ((otherBits & 8) == 8) {
            int value = other.defaultValue;
            this.bitField |= '耀';
            this.defaultValue = value;
         }

         if ((otherBits & 16) == 16) {
            ExtensionSet incoming = other.extensionSet;
            // A nested field replaces the current value when this builder has none or holds EMPTY.
            // Otherwise the incoming value is merged into a builder made from the current one.
            if ((this.bitField & 65536) != 65536 || this.extensionSet == ExtensionSet.EMPTY) {
               this.extensionSet = incoming;
            } else {
               ExtensionSetBuilder merged = ExtensionSet.toBuilder(this.extensionSet);
               merged.mergeFrom(incoming);
               this.extensionSet = merged.buildPartial();
            }

            // Presence is set after either branch, so a later merge of extensionSet takes the
            // merging path.
            this.bitField |= 65536;
         }

         if ((otherBits & 32) == 32) {
            int value = other.extensionCount;
            this.bitField |= 131072;
            this.extensionCount = value;
         }

         if (!other.extensionList.isEmpty()) {
            if (this.extensionList.isEmpty()) {
               this.extensionList = other.extensionList;
               this.bitField &= -262145;
            } else {
               if ((this.bitField & 262144) != 262144) {
                  this.extensionList = (List)(new ArrayList(this.extensionList));
                  this.bitField |= 262144;
               }

               this.extensionList.addAll(other.extensionList);
            }
         }

         if (!other.fieldList.isEmpty()) {
            if (this.fieldList.isEmpty()) {
               this.fieldList = other.fieldList;
               this.bitField &= -524289;
            } else {
               if ((this.bitField & 524288) != 524288) {
                  this.fieldList = (List)(new ArrayList(this.fieldList));
                  this.bitField |= 524288;
               }

               this.fieldList.addAll(other.fieldList);
            }
         }

         if (!other.groupList.isEmpty()) {
            if (this.groupList.isEmpty()) {
               this.groupList = other.groupList;
               this.bitField &= -1048577;
            } else {
               if ((this.bitField & 1048576) != 1048576) {
                  this.groupList = (List)(new ArrayList(this.groupList));
                  this.bitField |= 1048576;
               }

               this.groupList.addAll(other.groupList);
            }
         }

         if (!other.nameList.isEmpty()) {
            if (this.nameList.isEmpty()) {
               this.nameList = other.nameList;
               this.bitField &= -2097153;
            } else {
               if ((this.bitField & 2097152) != 2097152) {
                  this.nameList = (List)(new ArrayList(this.nameList));
                  this.bitField |= 2097152;
               }

               this.nameList.addAll(other.nameList);
            }
         }

         otherBits = other.bits;
         if ((otherBits & 64) == 64) {
            // optionSet follows the same replace-or-merge rule as extensionSet, under bit 4194304.
            OptionSet incoming = other.optionSet;
            if ((this.bitField & 4194304) != 4194304 || this.optionSet == OptionSet.EMPTY) {
               this.optionSet = incoming;
            } else {
               OptionSetBuilder merged = OptionSet.toBuilder(this.optionSet);
               merged.mergeFrom(incoming);
               this.optionSet = merged.buildPartial();
            }

            this.bitField |= 4194304;
         }

         if (!other.ruleList.isEmpty()) {
            if (this.ruleList.isEmpty()) {
               this.ruleList = other.ruleList;
               this.bitField &= -8388609;
            } else {
               if ((this.bitField & 8388608) != 8388608) {
                  this.ruleList = (List)(new ArrayList(this.ruleList));
                  this.bitField |= 8388608;
               }

               this.ruleList.addAll(other.ruleList);
            }
         }

         if ((otherBits & 128) == 128) {
            UnknownFieldSet incoming = other.unknownFields;
            if ((this.bitField & 16777216) != 16777216 || this.unknownFields == UnknownFieldSet.EMPTY) {
               this.unknownFields = incoming;
            } else {
               // The current and incoming unknown sets are merged into a fresh builder in that
               // order, starting from an empty entry list.
               UnknownFieldSetBuilder merged = new UnknownFieldSetBuilder(2);
               merged.entries = Collections.emptyList();
               merged.mergeFrom(this.unknownFields);
               merged.mergeFrom(incoming);
               this.unknownFields = merged.build();
            }

            this.bitField |= 16777216;
         }

         // tagList, the last list, uses ownership bit 33554432 under the same adopt-or-copy rule.
         if (!other.tagList.isEmpty()) {
            if (this.tagList.isEmpty()) {
               this.tagList = other.tagList;
               this.bitField &= -33554433;
            } else {
               if ((this.bitField & 33554432) != 33554432) {
                  this.tagList = (List)(new ArrayList(this.tagList));
                  this.bitField |= 33554432;
               }

               this.tagList.addAll(other.tagList);
            }
         }

         // Extension fields are merged through the inherited helper, and then other.extensions is
         // concatenated after this builder's existing unknownFieldBytes.
         this.mergeExtensionFields(other);
         this.unknownFieldBytes = this.unknownFieldBytes.concat(other.extensions);
      }
   }
}
