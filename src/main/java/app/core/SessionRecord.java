package app.core;
public final class SessionRecord {}
