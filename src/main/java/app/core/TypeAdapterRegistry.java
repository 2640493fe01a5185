/*
 * A process-wide registry that builds a MessageSchema for each message class once and caches it.
 * getAdapter checks the class and returns the cached schema if there is one. Otherwise it gets the
 * class's PriceInfo from the ServiceLocator's factory and picks field, extension, list, map and
 * instance handlers. The choice depends on whether the class extends MessageBase, whether the info
 * is a message set, and its syntax; the result is a CompoundSchema or a GeneratedSchema. The new
 * schema is stored with putIfAbsent, so concurrent callers for the same class get one instance.
 * Error texts come from three private helpers that build char arrays from a seed.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeAdapterRegistry {
   /**
    * Shared instance. A registry created separately keeps its own cache and its own locator.
    */
   public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();
   /**
    * Maps each class to the schema built for it; getAdapter casts the value back to
    * MessageSchema<T>.
    */
   public final ConcurrentHashMap<Class<?>, MessageSchema<?>> adapters = new ConcurrentHashMap<>();
   public final ServiceLocator factory;

   public TypeAdapterRegistry() {
      // The locator's factory supplies the per-class info on which every schema choice depends.
      this.factory = new ServiceLocator();
   }

   public final <T> MessageSchema<T> getAdapter(Class<T> type) {
      Charset charset = Charsets.DEFAULT;
      // A null class fails at once with NullPointerException, before the cache is read.
      if (type == null) {
         // The seed is an arithmetic expression evaluated at run time; the helper XORs it into one
         // char and derives the other chars from that one.
         char[] chars = decodeNullMessage(829488074 - 147086569 - 56);
         String message = new String(chars).intern();
         throw new NullPointerException(message);
      }
      ConcurrentHashMap<Class<?>, MessageSchema<?>> adapters = this.adapters;
      // Fast path: a cached schema is returned without building anything or decoding any message.
      MessageSchema schema = (MessageSchema)adapters.get(type);
      if (schema == null) {
         ServiceLocator locator = this.factory;
         Class<?> messageClass = SchemaSupport.STANDARD_MESSAGE_CLASS;
         // Only message types of one of the two supported hierarchies are accepted.
         if (!MessageBase.class.isAssignableFrom(type)) {
            Class supportedClass = SchemaSupport.STANDARD_MESSAGE_CLASS;
            // A class outside MessageBase passes when STANDARD_MESSAGE_CLASS is null or is a
            // supertype of it; otherwise the call fails with IllegalArgumentException and nothing
            // is cached.
            if (supportedClass != null && !supportedClass.isAssignableFrom(type)) {
               char[] chars = decodeErrorMessage(401452898 - -707200011 - 80);
               String message = new String(chars).intern();
               throw new IllegalArgumentException(message);
            }
         }

         // This info drives every later choice: the message-set flag, the syntax and the default
         // instance.
         PriceInfo info = locator.factory.infoFor(type);
         boolean messageSet = info.isMessageSet();
         // Built before the branches because both the message-set path and the regular path may
         // throw with it.
         char[] stateChars = decodeStateMessage((0x31c60756 ^ 0x32ba0bf9) + 33);
         String stateMessage = new String(stateChars).intern();
         // Message sets get a CompoundSchema made from field handlers, extension handlers and the
         // default instance; no list, map or instance factories are used.
         if (messageSet) {
            if (MessageBase.class.isAssignableFrom(type)) {
               BaseFieldHandler fields = SchemaSupport.BASE_FIELDS;
               BaseExtensionHandler extensions = ExtensionHandlers.BASE;
               MessageTemplate template = info.getDefaultInstance();
               schema = new CompoundSchema<>(fields, extensions, template);
            } else {
               FieldHandler fields = SchemaSupport.STANDARD_FIELDS;
               ExtensionHandler extensions = ExtensionHandlers.STANDARD;
               // In the standard hierarchy a message set needs ExtensionHandlers.STANDARD, so a
               // null value ends in IllegalStateException.
               if (extensions == null) {
                  throw new IllegalStateException(stateMessage);
               }
               MessageTemplate template = info.getDefaultInstance();
               schema = new CompoundSchema<>(fields, extensions, template);
            }
         } else {
            boolean baseMessage = MessageBase.class.isAssignableFrom(type);
            InstanceFactory instances;
            ListFieldHandler lists;
            FieldHandler fields;
            ExtensionHandler extensions;
            MapFieldHandler maps;
            if (baseMessage) {
               // Only syntax 1 keeps extension support; any other value leaves extensions null.
               // For example, a MessageBase class with syntax 2 gets the BASE instances, lists and
               // fields but no extensions.
               if (info.getSyntax() == 1) {
                  instances = InstanceFactories.BASE;
                  lists = ListFieldHandler.BASE;
                  fields = SchemaSupport.BASE_FIELDS;
                  extensions = ExtensionHandlers.BASE;
               } else {
                  instances = InstanceFactories.BASE;
                  lists = ListFieldHandler.BASE;
                  fields = SchemaSupport.BASE_FIELDS;
                  extensions = null;
               }
               maps = MapFieldHandlers.BASE;
            } else {
               // The same choice for the standard hierarchy, except that syntax 1 requires
               // STANDARD extensions to exist, and any other syntax switches to
               // STANDARD_FIELDS_WITHOUT_EXTENSIONS.
               if (info.getSyntax() == 1) {
                  instances = InstanceFactories.STANDARD;
                  lists = ListFieldHandler.STANDARD;
                  fields = SchemaSupport.STANDARD_FIELDS;
                  extensions = ExtensionHandlers.STANDARD;
                  if (extensions == null) {
                     throw new IllegalStateException(stateMessage);
                  }
               } else {
                  instances = InstanceFactories.STANDARD;
                  lists = ListFieldHandler.STANDARD;
                  fields = SchemaSupport.STANDARD_FIELDS_WITHOUT_EXTENSIONS;
                  extensions = null;
               }
               maps = MapFieldHandlers.STANDARD;
            }

            int[] fieldOrder = GeneratedSchema.FIELD_ORDER;
            // GeneratedSchema.create takes only StructuredInfo. Any other info is cast to RawInfo,
            // which fails with ClassCastException if it is neither, and then throw null raises a
            // NullPointerException, so nothing is cached for that class.
            if (!(info instanceof StructuredInfo)) {
               RawInfo rawInfo = (RawInfo) info;
               throw null;
            }
            schema = GeneratedSchema.create((StructuredInfo) info, instances, lists, fields, extensions, maps);
         }

         // If another thread stored a schema first, that schema is returned and the one built here
         // is dropped, so every caller sees one schema per class.
         MessageSchema existing = (MessageSchema)adapters.putIfAbsent(type, schema);
         if (existing != null) {
            schema = existing;
         }
      }

      // The map holds only the schema built for this exact class, so the unchecked cast matches
      // the requested type.
      return (MessageSchema<T>)schema;
   }

   /**
    * Builds the 68-char argument error text. The seed is XORed into one char, and every other char
    * is an already-set char XORed with a fixed constant, so the whole result depends on the seed
    * passed in.
    */
   private static char[] decodeErrorMessage(int seed) {
      char[] chars = new char[68];
      chars[29] = (char) (0xffffb378 ^ seed);
      chars[0] = (char) (chars[29] ^ 0x00000028);
      chars[61] = (char) (chars[0] ^ 0x0000002c);
      chars[25] = (char) (chars[61] ^ 0x0000000f);
      chars[34] = (char) (chars[0] ^ 0x00000039);
      chars[24] = (char) (chars[0] ^ 0x00000028);
      chars[20] = (char) (chars[29] ^ 0x00000045);
      chars[7] = (char) (chars[0] ^ 0x0000006d);
      chars[1] = (char) (chars[25] ^ 0x0000000b);
      chars[59] = (char) (chars[25] ^ 0x0000001d);
      chars[10] = (char) (chars[59] ^ 0x00000012);
      chars[22] = (char) (chars[24] ^ 0x0000001d);
      chars[27] = (char) (chars[20] ^ 0x00000000);
      chars[8] = (char) (chars[0] ^ 0x0000002e);
      chars[41] = (char) (chars[34] ^ 0x00000015);
      chars[3] = (char) (chars[10] ^ 0x00000012);
      chars[58] = (char) (chars[25] ^ 0x0000000b);
      chars[52] = (char) (chars[41] ^ 0x00000013);
      chars[39] = (char) (chars[27] ^ 0x00000053);
      chars[62] = (char) (chars[25] ^ 0x00000009);
      chars[54] = (char) (chars[61] ^ 0x00000015);
      chars[65] = (char) (chars[54] ^ 0x0000001d);
      chars[46] = (char) (chars[54] ^ 0x00000006);
      chars[53] = (char) (chars[3] ^ 0x00000012);
      chars[13] = (char) (chars[53] ^ 0x00000004);
      chars[45] = (char) (chars[54] ^ 0x0000001b);
      chars[15] = (char) (chars[61] ^ 0x00000041);
      chars[21] = (char) (chars[20] ^ 0x00000045);
      chars[2] = (char) (chars[20] ^ 0x00000053);
      chars[12] = (char) (chars[13] ^ 0x00000016);
      chars[44] = (char) (chars[12] ^ 0x00000053);
      chars[40] = (char) (chars[65] ^ 0x0000001a);
      chars[14] = (char) (chars[34] ^ 0x00000007);
      chars[51] = (char) (chars[58] ^ 0x00000000);
      chars[42] = (char) (chars[61] ^ 0x00000006);
      chars[47] = (char) (chars[62] ^ 0x00000047);
      chars[26] = (char) (chars[2] ^ 0x00000017);
      chars[23] = (char) (chars[62] ^ 0x00000013);
      chars[55] = (char) (chars[44] ^ 0x00000045);
      chars[5] = (char) (chars[62] ^ 0x00000000);
      chars[11] = (char) (chars[34] ^ 0x00000007);
      chars[35] = (char) (chars[21] ^ 0x00000000);
      chars[48] = (char) (chars[11] ^ 0x00000034);
      chars[18] = (char) (chars[10] ^ 0x00000012);
      chars[17] = (char) (chars[27] ^ 0x00000055);
      chars[38] = (char) (chars[2] ^ 0x00000016);
      chars[9] = (char) (chars[22] ^ 0x00000014);
      chars[31] = (char) (chars[27] ^ 0x00000045);
      chars[6] = (char) (chars[10] ^ 0x00000004);
      chars[60] = (char) (chars[29] ^ 0x00000016);
      chars[67] = (char) (chars[27] ^ 0x00000045);
      chars[66] = (char) (chars[61] ^ 0x00000015);
      chars[57] = (char) (chars[26] ^ 0x00000029);
      chars[63] = (char) (chars[59] ^ 0x00000016);
      chars[4] = (char) (chars[26] ^ 0x00000005);
      chars[50] = (char) (chars[39] ^ 0x0000001d);
      chars[36] = (char) (chars[18] ^ 0x00000017);
      chars[33] = (char) (chars[51] ^ 0x00000004);
      chars[64] = (char) (chars[54] ^ 0x00000038);
      chars[56] = (char) (chars[0] ^ 0x00000029);
      chars[37] = (char) (chars[57] ^ 0x00000000);
      chars[16] = (char) (chars[37] ^ 0x00000020);
      chars[32] = (char) (chars[15] ^ 0x00000052);
      chars[19] = (char) (chars[56] ^ 0x00000010);
      chars[28] = (char) (chars[63] ^ 0x00000022);
      chars[49] = (char) (chars[53] ^ 0x00000004);
      chars[30] = (char) (chars[42] ^ 0x00000009);
      chars[43] = (char) (chars[27] ^ 0x00000045);
      return chars;
   }

   /**
    * Builds the 41-char state error text from the seed in the same way: one char comes from the
    * seed, and the rest follow from it through fixed XOR constants.
    */
   private static char[] decodeStateMessage(int seed) {
      char[] chars = new char[41];
      chars[25] = (char) (0x00000cbf ^ seed);
      chars[20] = (char) (chars[25] ^ 0x00000001);
      chars[5] = (char) (chars[25] ^ 0x0000000d);
      chars[2] = (char) (chars[5] ^ 0x0000000d);
      chars[13] = (char) (chars[20] ^ 0x00000007);
      chars[32] = (char) (chars[2] ^ 0x00000016);
      chars[15] = (char) (chars[5] ^ 0x00000007);
      chars[22] = (char) (chars[32] ^ 0x0000000d);
      chars[23] = (char) (chars[22] ^ 0x00000054);
      chars[29] = (char) (chars[13] ^ 0x0000000a);
      chars[10] = (char) (chars[15] ^ 0x00000010);
      chars[18] = (char) (chars[20] ^ 0x0000001d);
      chars[35] = (char) (chars[5] ^ 0x0000000d);
      chars[0] = (char) (chars[10] ^ 0x00000025);
      chars[17] = (char) (chars[10] ^ 0x0000001c);
      chars[16] = (char) (chars[5] ^ 0x00000042);
      chars[14] = (char) (chars[35] ^ 0x00000002);
      chars[27] = (char) (chars[15] ^ 0x00000017);
      chars[12] = (char) (chars[32] ^ 0x0000000d);
      chars[40] = (char) (chars[0] ^ 0x0000007e);
      chars[6] = (char) (chars[2] ^ 0x0000001a);
      chars[4] = (char) (chars[17] ^ 0x00000006);
      chars[34] = (char) (chars[6] ^ 0x00000019);
      chars[1] = (char) (chars[20] ^ 0x0000001c);
      chars[39] = (char) (chars[22] ^ 0x00000010);
      chars[36] = (char) (chars[14] ^ 0x0000000c);
      chars[28] = (char) (chars[15] ^ 0x00000000);
      chars[31] = (char) (chars[10] ^ 0x00000019);
      chars[30] = (char) (chars[10] ^ 0x00000001);
      chars[9] = (char) (chars[16] ^ 0x00000052);
      chars[21] = (char) (chars[34] ^ 0x00000003);
      chars[11] = (char) (chars[34] ^ 0x00000002);
      chars[24] = (char) (chars[35] ^ 0x0000000c);
      chars[26] = (char) (chars[13] ^ 0x0000001b);
      chars[33] = (char) (chars[24] ^ 0x00000043);
      chars[38] = (char) (chars[22] ^ 0x00000011);
      chars[8] = (char) (chars[34] ^ 0x0000004c);
      chars[3] = (char) (chars[6] ^ 0x00000001);
      chars[19] = (char) (chars[11] ^ 0x0000004e);
      chars[7] = (char) (chars[20] ^ 0x00000008);
      chars[37] = (char) (chars[21] ^ 0x0000000b);
      return chars;
   }

   /**
    * Builds the 11-char null-argument text from the seed; each char depends on one assigned
    * earlier, so the assignment order must be kept.
    */
   private static char[] decodeNullMessage(int seed) {
      char[] chars = new char[11];
      chars[2] = (char) (0xffff9eda ^ seed);
      chars[8] = (char) (chars[2] ^ 0x0000000a);
      chars[7] = (char) (chars[8] ^ 0x0000002d);
      chars[6] = (char) (chars[7] ^ 0x00000031);
      chars[3] = (char) (chars[6] ^ 0x00000016);
      chars[10] = (char) (chars[2] ^ 0x00000016);
      chars[5] = (char) (chars[7] ^ 0x00000033);
      chars[0] = (char) (chars[6] ^ 0x00000008);
      chars[9] = (char) (chars[8] ^ 0x00000009);
      chars[4] = (char) (chars[6] ^ 0x00000004);
      chars[1] = (char) (chars[0] ^ 0x00000008);
      return chars;
   }
}
