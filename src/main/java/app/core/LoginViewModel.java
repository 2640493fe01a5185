package app.core;

public class LoginViewModel extends androidx.lifecycle.ViewModel {
    public enum Outcome { NONE }
}
