package app.monitor;

/**
 * What a ServiceAdapter answers its probe calls from.
 */
public interface ProbeDelegate {
    int getStatus();

    boolean isActive();

    int getLevel();

    int getCode();
}
