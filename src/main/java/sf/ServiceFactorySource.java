package sf;

public interface ServiceFactorySource {
    /**
     * Single-method interface that supplies a ServiceFactory13 result.
     */
    ServiceFactory13 getResult();
}
