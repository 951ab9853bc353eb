package telvirix.hello.core.model;

public final class R {
    private R() { }
}
