/*
 * Casts the incoming value to LogoutRequest and passes it to h62.f with a string built from a char
 * array. It then resolves a KeyedSequence from the stored scope, using a ResolveCommand built from
 * that request.
 */
package app.core;

public final class DependencyResolver extends we2 implements Transformer {
   public final Scope2 scope;

   public DependencyResolver(Scope2 scope) {
      super(1);
      this.scope = scope;
   }

   @Override
   public final Object transform(Object value) {
      // A value of any other type throws ClassCastException here, before h62.f runs.
      LogoutRequest config = (LogoutRequest)value;
      char[] chars = new char[6];
      chars[1] = (char)(0xffff885d ^ 0xffff8832);
      chars[2] = (char)(chars[1] ^ 1);
      chars[0] = (char)(chars[1] ^ 12);
      chars[5] = (char)(chars[0] ^ 4);
      chars[4] = (char)(chars[0] ^ 10);
      chars[3] = (char)(chars[1] ^ 9);
      h62.f(config, (new String(chars)).intern());
      ResolveCommand command = new ResolveCommand(config);
      ClassRef type = JavaClassRefs.of(KeyedSequence.class);
      return (KeyedSequence)this.scope.resolve(command, type, null);
   }
}
