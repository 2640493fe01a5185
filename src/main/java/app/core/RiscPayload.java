package app.core;

/** The single instance the risc module registers (RiscModuleInitializer); nothing reads members of it. */
public interface RiscPayload {
}
