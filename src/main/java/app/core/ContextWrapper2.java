package app.core;

public final class ContextWrapper2 extends we2 implements dh1 {
        public final Scope2 scope;

        public ContextWrapper2(Scope2 scope) {
            super(1);
            this.scope = scope;
        }

        /**
         * The argument must be a WidgetSpec; anything else fails the cast before the check below.
         * Each call wraps the spec in a new ClientProvider2 and resolves a ResultListener4 from
         * the scope with it.
         */
        @Override
        public final Object j(Object widgetSpec) {
            WidgetSpec spec = (WidgetSpec) widgetSpec;
            char[] cs = new char[9];
            cs[0] = (char) (0xffffd32e ^ 0xffffd359);
            cs[5] = (char) (cs[0] ^ 0x19);
            cs[7] = (char) (cs[0] ^ 0x1e);
            cs[4] = (char) (cs[0] ^ 0x18);
            cs[6] = (char) (cs[7] ^ 0xf);
            cs[8] = (char) (cs[4] ^ 8);
            cs[2] = (char) (cs[0] ^ 0x15);
            cs[1] = (char) (cs[8] ^ 2);
            cs[3] = (char) (cs[4] ^ 0x2c);
            h62.f(spec, new String(cs).intern());
            ClientProvider2 clientProvider = new ClientProvider2 (
                    spec
            );
            return scope.get(clientProvider, JavaClassRefs.of(ResultListener4 .class), null);
        }
    }
