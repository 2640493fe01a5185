/*
 * Holds two lazily resolved dependencies. Each is created through FintsCodec.createCodec in
 * SYNCHRONIZED mode around a resolver that looks up AppLauncher2 or AppConfigInitializer through
 * this object, and getKoin returns the globally resolved Koin.
 */
package app.core;

public final class KoinInjectedSubject extends ScopedObjectCache implements KoinHost {
   public final ValueProvider3 firstDependency;
   public final ValueProvider3 secondDependency;
   public Continuation2<? super String> subject;

   public KoinInjectedSubject() {
      LazyMode mode = LazyMode.SYNCHRONIZED;
      ValueProvider3 provider = FintsCodec.createCodec(mode, new ResolveFirstDependency(this));
      this.firstDependency = provider;
      provider = FintsCodec.createCodec(mode, new ResolveSecondDependency(this));
      this.secondDependency = provider;
   }

   @Override
   public final ResourceRegistry getKoin() {
      return KoinHost.KoinProvider.resolveKoin();
   }
}
