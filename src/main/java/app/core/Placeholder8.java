package app.core;

// --- Qualified: sf/Placeholder8.java ---
public final class Placeholder8 {}
