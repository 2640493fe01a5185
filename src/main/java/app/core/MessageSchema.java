/*
 * Implements a protobuf-style message-set schema for extendable messages, where a message's
 * content lives only in its unknown-field set and its extension set. Most operations (merge,
 * write, size, equality, hash, immutability) are split between unknownFieldSchema and
 * extensionSchema. Parsing goes through mergeFrom, which loops over mergeNextField with a field
 * reader, or through mergeFromBytes, which decodes a raw byte range directly. Both read items
 * framed by group tags 11 and 12, with a type id in field 2 and payload bytes in field 3. The
 * hasExtensions flag, fixed at construction, decides whether merging, equality, size and hash
 * consult extensions at all.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSchema<T> implements MessageSchema2<T> {

  /**
   * Computed once in the constructor from extensionSchema.hasExtensions(messageInfo). mergeFields,
   * fieldsEqual, computeSize and computeHash skip extensions when it is false, while writeTo,
   * isInitialized and makeImmutable use the extension schema regardless.
   */
  public final boolean hasExtensions;

  public final FieldSchema<?, ?> unknownFieldSchema;

  public final EntrySerializer<?> extensionSchema;

  public final SignatureSource messageInfo;

  public MessageSchema(FieldSchema<?, ?> unknownFieldSchema, EntrySerializer<?> extensionSchema,
      SignatureSource messageInfo) {
    this.unknownFieldSchema = unknownFieldSchema;
    this.hasExtensions = extensionSchema.hasExtensions(messageInfo);
    this.extensionSchema = extensionSchema;
    this.messageInfo = messageInfo;
  }

  @Override
  public final void mergeFields(T message, T other) {
    Class<?> cls = SchemaSupport.messageClass;
    FieldSchema unknownFieldSetSchema = this.unknownFieldSchema;
    Object fields = unknownFieldSetSchema.fieldsOf(message);
    Object otherFields = unknownFieldSetSchema.fieldsOf(other);
    Object merged = unknownFieldSetSchema.merge(fields, otherFields);
    unknownFieldSetSchema.setFields(message, merged);
    if (this.hasExtensions) {
      SchemaSupport.mergeExtensions(this.extensionSchema, message, other);
    }
  }

  @Override
  public final void mergeFrom(T message, ProviderRegistry4 reader, ExtensionRegistry extensionRegistry)
      throws IOException {
    FieldSchema unknownSchema = this.unknownFieldSchema;
    Object unknown = unknownSchema.builderOf(message);
    EntrySerializer extensionSchema = this.extensionSchema;
    ExtensionFieldSet extensions = extensionSchema.mutableExtensions(message);
    try {
      // A field number of Integer.MAX_VALUE means the reader has no further fields. A false result
      // from mergeNextField also ends the loop early.
      while (reader.fieldNumber() != Integer.MAX_VALUE) {
        boolean more = mergeNextField(reader, extensionRegistry, extensionSchema, extensions, unknownSchema,
            unknown);
        if (!more) break;
      }
    } finally {
      // Runs in finally so that unknown fields gathered before a failure are still written back to
      // message.
      unknownSchema.setBuilder(message, unknown);
    }
  }

  @Override
  public final void writeTo(Object message, CodedWriter writer) throws IOException {
    ExtensionFieldSet<?> extensions = this.extensionSchema.createMessage(message);
    Iterator iterator = extensions.iterator();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      Map.Entry entry = (Map.Entry) next;
      ExtensionFieldSet.FieldDescriptor key = (ExtensionFieldSet.FieldDescriptor) ((Map.Entry) next).getKey();
      JavaKind kind = key.javaKind();
      if (kind == JavaKind.MESSAGE) {
        key.number();
        key.isRepeated();
        // Lazy entries are serialized through toBytes instead of writing a parsed value.
        if (entry instanceof LazyValue2.LazyEntry) {
          key.isPacked();
          LazyValue2.LazyEntry lazyEntry = (LazyValue2.LazyEntry) entry;
          Object value = ((LazyValue2) lazyEntry.entry.getValue()).toBytes();
          writer.writeMessageSetItem(0, value);
        } else {
          key.isPacked();
          Object value = entry.getValue();
          writer.writeMessageSetItem(0, value);
        }
      } else {
        char[] cs = new char[30];
        cs[11] = (char) (0xffffa6be ^ 0xffffa6d7);
        cs[8] = (char) (cs[11] ^ 0x1f);
        cs[10] = (char) (cs[11] ^ 5);
        cs[16] = (char) (cs[8] ^ 5);
        cs[17] = (char) (cs[10] ^ 0x1f);
        cs[18] = (char) (cs[16] ^ 0x12);
        cs[15] = (char) (cs[18] ^ 4);
        cs[0] = (char) (cs[10] ^ 0x2a);
        cs[14] = (char) (cs[16] ^ 0x3e);
        cs[27] = (char) (cs[0] ^ 0x23);
        cs[9] = (char) (cs[14] ^ 0x2c);
        cs[23] = (char) (cs[18] ^ 0x15);
        cs[5] = (char) (cs[15] ^ 0x45);
        cs[7] = (char) (cs[14] ^ 0x23);
        cs[25] = (char) (cs[14] ^ 0x24);
        cs[13] = (char) (cs[9] ^ 0x41);
        cs[19] = (char) (cs[11] ^ 0xe);
        cs[29] = (char) (cs[14] ^ 0x63);
        cs[26] = (char) (cs[16] ^ 7);
        cs[22] = (char) (cs[11] ^ 0xc);
        cs[24] = (char) (cs[17] ^ 0x53);
        cs[2] = (char) (cs[11] ^ 0x1c);
        cs[6] = (char) (cs[29] ^ 0x47);
        cs[4] = (char) (cs[10] ^ 8);
        cs[3] = (char) (cs[4] ^ 0xa);
        cs[28] = (char) (cs[8] ^ 0x1b);
        cs[20] = (char) (cs[4] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x29);
        cs[21] = (char) (cs[24] ^ 0x73);
        cs[12] = (char) (cs[22] ^ 1);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
      }
    }
    FieldSchema schema = this.unknownFieldSchema;
    Object unknown = schema.fieldsOf(message);
    schema.writeAsMessageSet(unknown, writer);
  }

  @Override
  public final void makeImmutable(T message) {
    // Freezes the unknown fields first, then the extensions.
    this.unknownFieldSchema.makeImmutable(message);
    this.extensionSchema.makeImmutable(message);
  }

  @Override
  public final boolean isInitialized(T message) {
    // Delegates entirely to the extension set; unknown fields add no initialization requirement
    // here.
    ExtensionFieldSet<?> fields = this.extensionSchema.createMessage(message);
    return fields.isInitialized();
  }

  @Override
  public final boolean fieldsEqual(T message, T other) {
    // Unknown fields must match first. Extensions are compared only when hasExtensions is set;
    // otherwise equal unknown fields are enough.
    FieldSchema<?, ?> schema = this.unknownFieldSchema;
    Object fields1 = schema.fieldsOf(message);
    Object fields2 = schema.fieldsOf(other);
    if (fields1.equals(fields2) == false) return false;
    if (this.hasExtensions) {
      EntrySerializer<?> schema2 = this.extensionSchema;
      ExtensionFieldSet<?> extensions1 = schema2.createMessage(message);
      ExtensionFieldSet<?> extensions2 = schema2.createMessage(other);
      boolean equal = extensions1.equals(extensions2);
      return equal;
    }
    return true;
  }

  @Override
  public final int computeSize(T message) {
    FieldSchema schema = this.unknownFieldSchema;
    Object fields = schema.fieldsOf(message);
    int size = schema.messageSetSize(fields);
    int index = 0;
    int total = size + 0;
    if (this.hasExtensions) {
      ExtensionFieldSet<?> extensions = this.extensionSchema.createMessage(message);
      int extensionSize = 0;
      SafeMapBase entries;
      while (true) {
        entries = extensions.fields;
        if (index >= entries.arrayEntryCount()) break;
        Map.Entry entry = entries.arrayEntryAt(index);
        extensionSize += ExtensionFieldSet.messageSetEntrySize(entry);
        index += 1;
      }
      Iterable iterable = entries.overflowEntries();
      Iterator iterator = iterable.iterator();
      while (iterator.hasNext()) {
        Map.Entry value = (Map.Entry) iterator.next();
        extensionSize += ExtensionFieldSet.messageSetEntrySize(value);
      }
      return total + extensionSize;
    }
    return total;
  }

  @Override
  public final T newInstance() {
    SignatureSource info = this.messageInfo;
    // buildPartial creates the instance from a fresh builder without an initialization check.
    return (T) info.newBuilder().buildPartial();
  }

  // Tag 11 opens a message-set item group, tag 12 closes it.
  @Override
  public final void mergeFromBytes(T message, byte[] data, int position, int limit,
      ByteDecoders.Registers registers) throws IOException {
    // Decodes data from position up to limit straight into message. Each ByteDecoders call returns
    // the next offset and leaves the decoded value in registers. The shared EMPTY unknown set is
    // replaced with a fresh one, and immutable extensions are cloned, so later writes never touch
    // shared state.
    GeneratedMessage generatedMessage = (GeneratedMessage) message;
    UnknownFieldSet unknown = generatedMessage.unknownFields;
    if (unknown == UnknownFieldSet.EMPTY) {
      unknown = new UnknownFieldSet();
      generatedMessage.unknownFields = unknown;
    }
    GeneratedMessage.ExtendableMessage extendable = (GeneratedMessage.ExtendableMessage) message;
    ExtensionFieldSet extensions = extendable.extensions;
    if (extensions.immutable) {
      extendable.extensions = extensions.clone();
    }
    GeneratedMessage.GeneratedExtension extension = null;
    // Outside item groups, a length-delimited field (wire type 2) is looked up as an extension by
    // its field number. If no extension is registered, the field is kept as an unknown field;
    // fields of any other wire type are skipped.
    while (position < limit) {
      int cursor = ByteDecoders.readVarint32(data, position, registers);
      int tag = registers.intValue;
      SignatureSource info = this.messageInfo;
      EntrySerializer<?> extensionSchema = this.extensionSchema;
      ExtensionRegistry extensionRegistry = registers.extensionRegistry;
      if (tag != 11) {
        int wireType = tag & 7;
        if (wireType == 2) {
          int fieldNumber = tag >>> 3;
          extension = extensionSchema.readField(extensionRegistry, info, fieldNumber);
          if (extension == null) {
            cursor = ByteDecoders.readUnknownField(tag, data, cursor, limit, unknown, registers);
            position = cursor;
          } else {
            TypeAdapterRegistry schemaInstance = TypeAdapterRegistry.INSTANCE;
            throw null;
          }
        } else {
          cursor = ByteDecoders.skipField(tag, data, cursor, limit, registers);
          position = cursor;
        }
      } else {
        ByteString value = null;
        int typeTag = 0;
        // Reads item fields until tag 12 or limit. Field 2 with varint wire type gives the type
        // id, field 3 with wire type 2 gives the payload bytes, and any other tag is skipped.
        while (cursor < limit) {
          cursor = ByteDecoders.readVarint32(data, cursor, registers);
          int itemTag = registers.intValue;
          int fieldNumber = itemTag >>> 3;
          int wireType = itemTag & 7;
          switch (fieldNumber) {
            case 2:
              if (wireType == 0) {
                cursor = ByteDecoders.readVarint32(data, cursor, registers);
                typeTag = registers.intValue;
                extension = extensionSchema.readField(extensionRegistry, info, typeTag);
                continue;
              }
              break;
            case 3:
              if (extension != null) {
                TypeAdapterRegistry schemaInstance = TypeAdapterRegistry.INSTANCE;
                throw null;
              } else if (wireType == 2) {
                cursor = ByteDecoders.readBytes(data, cursor, registers);
                Object valueObj = registers.objectValue;
                value = (ByteString) valueObj;
                continue;
              }
              break;
          }
          if (itemTag != 12) {
            cursor = ByteDecoders.skipField(itemTag, data, cursor, limit, registers);
          } else {
            break;
          }
        }
        if (value != null) {
          // Stores the payload as a length-delimited unknown field numbered by the type id; for
          // example, type id 5 gives tag (5 << 3) | 2 = 42.
          int valueTag = (typeTag << 3) | 2;
          unknown.addField(valueTag, value);
        }
        position = cursor;
      }
    }
    // Reading past limit, or stopping short of it, is reported as a parse failure.
    if (position != limit) {
      throw IoFailure.parseFailure();
    }
  }

  @Override
  public final int computeHash(T message) {
    // Starts from the unknown fields' hash. With extensions, it folds in the extension hash as
    // hash * 53 + extensionHash; for example, 3 and 4 give 163.
    Object fields = this.unknownFieldSchema.fieldsOf(message);
    int hash = fields.hashCode();
    if (this.hasExtensions) {
      ExtensionFieldSet<?> extensions = this.extensionSchema.createMessage(message);
      return hash * 53 + extensions.hashCode();
    }
    return hash;
  }

  public final <UT, UB, ET extends ExtensionFieldSet.FieldDescriptor<ET>> boolean mergeNextField(
      ProviderRegistry4 reader, ExtensionRegistry extensionRegistry, EntrySerializer<ET> extensionSchema,
      ExtensionFieldSet<ET> extensions, FieldSchema<UT, UB> unknownSchema, UB unknown) throws IOException {
    // Handles one field from reader and returns false when the reader reports it can go no
    // further. Outside a group, a length-delimited field becomes an extension value if the
    // registry knows its number, and an unknown field otherwise. Fields with other wire types are
    // skipped.
    int tag = reader.tag();
    SignatureSource info = this.messageInfo;
    if (tag != 11) {
      int wireType = tag & 7;
      if (wireType == 2) {
        int fieldNumber = tag >>> 3;
        GeneratedMessage.GeneratedExtension extension = extensionSchema.readField(extensionRegistry, info,
            fieldNumber);
        if (extension != null) {
          extensionSchema.writeValue(extension);
          return true;
        } else {
          boolean skipped = unknownSchema.mergeOneField(unknown, reader);
          return skipped;
        }
      } else {
        boolean skipped = reader.skipField();
        return skipped;
      }
    } else {
      GeneratedMessage.GeneratedExtension extension = null;
      ByteString value = null;
      int typeId = 0;
      while (reader.fieldNumber() != Integer.MAX_VALUE) {
        int itemTag = reader.tag();
        // Tag 16 is field 2 as a varint: the type id, which is also used to look up the extension.
        // Tag 26 is field 3 as length-delimited bytes; payload bytes are kept only while no
        // extension is known.
        if (itemTag == 16) {
          int fieldNumber = reader.readUInt32();
          typeId = fieldNumber;
          extension = extensionSchema.readField(extensionRegistry, info, fieldNumber);
        } else if (itemTag == 26) {
          if (extension != null) {
            extensionSchema.writeValue(extension);
          } else {
            ByteString bytes = reader.readBytes();
            value = bytes;
          }
        } else {
          boolean skipped = reader.skipField();
          if (!skipped) break;
        }
      }
      int endTag = reader.tag();
      // The group must end on tag 12; any other tag raises IoFailure with a fixed message. A
      // payload with no matching extension is stored as a length-delimited unknown field under
      // typeId.
      if (endTag == 12) {
        if (value != null) {
          if (extension != null) {
            extensionSchema.writeTo(extension);
          } else {
            unknownSchema.addLengthDelimited(unknown, typeId, value);
          }
        }
        return true;
      } else {
        char[] cs = new char[58];
        cs[6] = (char) (0xffff890b ^ 0xffff8964);
        cs[1] = (char) (cs[6] ^ 0x1d);
        cs[3] = (char) (cs[6] ^ 0x1b);
        cs[2] = (char) (cs[1] ^ 0x1d);
        cs[26] = (char) (cs[1] ^ 0x52);
        cs[18] = (char) (cs[26] ^ 0x4e);
        cs[30] = (char) (cs[3] ^ 0x54);
        cs[48] = (char) (cs[30] ^ 0x45);
        cs[46] = (char) (cs[2] ^ 0x17);
        cs[31] = (char) (cs[26] ^ 0x44);
        cs[25] = (char) (cs[3] ^ 4);
        cs[12] = (char) (cs[1] ^ 1);
        cs[29] = (char) (cs[6] ^ 8);
        cs[13] = (char) (cs[25] ^ 0x11);
        cs[51] = (char) (cs[26] ^ 0x45);
        cs[43] = (char) (cs[1] ^ 0x1a);
        cs[39] = (char) (cs[3] ^ 0x19);
        cs[28] = (char) (cs[1] ^ 0x13);
        cs[34] = (char) (cs[43] ^ 0x48);
        cs[19] = (char) (cs[3] ^ 0x10);
        cs[11] = (char) (cs[29] ^ 0x14);
        cs[5] = (char) (cs[6] ^ 0xc);
        cs[38] = (char) (cs[31] ^ 0x44);
        cs[4] = (char) (cs[34] ^ 0x4f);
        cs[45] = (char) (cs[28] ^ 4);
        cs[27] = (char) (cs[6] ^ 0x1b);
        cs[17] = (char) (cs[27] ^ 0x11);
        cs[52] = (char) (cs[26] ^ 0x44);
        cs[8] = (char) (cs[38] ^ 0);
        cs[44] = (char) (cs[13] ^ 0x41);
        cs[47] = (char) (cs[8] ^ 0x50);
        cs[24] = (char) (cs[46] ^ 0xd);
        cs[57] = (char) (cs[3] ^ 0x5a);
        cs[50] = (char) (cs[44] ^ 0x54);
        cs[49] = (char) (cs[26] ^ 0x43);
        cs[41] = (char) (cs[31] ^ 0x10);
        cs[14] = (char) (cs[52] ^ 3);
        cs[56] = (char) (cs[34] ^ 0x47);
        cs[9] = (char) (cs[39] ^ 0);
        cs[16] = (char) (cs[52] ^ 0x44);
        cs[53] = (char) (cs[8] ^ 0);
        cs[7] = (char) (cs[43] ^ 4);
        cs[54] = (char) (cs[31] ^ 0x10);
        cs[40] = (char) (cs[8] ^ 0x41);
        cs[22] = (char) (cs[56] ^ 0x15);
        cs[35] = (char) (cs[4] ^ 1);
        cs[55] = (char) (cs[41] ^ 0x15);
        cs[23] = (char) (cs[3] ^ 0x1b);
        cs[21] = (char) (cs[39] ^ 0xa);
        cs[20] = (char) (cs[28] ^ 0x4c);
        cs[15] = (char) (cs[8] ^ 0x45);
        cs[0] = (char) (cs[26] ^ 0x70);
        cs[42] = (char) (cs[0] ^ 0x33);
        cs[32] = (char) (cs[46] ^ 0x11);
        cs[36] = (char) (cs[3] ^ 0x1b);
        cs[37] = (char) (cs[20] ^ 0x59);
        cs[10] = (char) (cs[32] ^ 0xc);
        cs[33] = (char) (cs[23] ^ 0xb);
        String s = new String(cs).intern();
        throw new IoFailure(s);
      }
    }
  }
}
