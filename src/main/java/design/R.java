package design;

/**
 * The app's resource ids under the name these files import; each type is the app's own.
 */
public final class R {
    private R() {
    }
    public static final class anim extends telvirix.hello.R.anim {
    }
    public static final class animator extends telvirix.hello.R.animator {
    }
    public static final class array extends telvirix.hello.R.array {
    }
    public static final class attr extends telvirix.hello.R.attr {
    }
    public static final class bool extends telvirix.hello.R.bool {
    }
    public static final class color extends telvirix.hello.R.color {
    }
    public static final class dimen extends telvirix.hello.R.dimen {
    }
    public static final class drawable extends telvirix.hello.R.drawable {
    }
    public static final class font extends telvirix.hello.R.font {
    }
    public static final class id extends telvirix.hello.R.id {
    }
    public static final class integer extends telvirix.hello.R.integer {
    }
    public static final class interpolator extends telvirix.hello.R.interpolator {
    }
    public static final class layout extends telvirix.hello.R.layout {
    }
    public static final class plurals extends telvirix.hello.R.plurals {
    }
    public static final class raw extends telvirix.hello.R.raw {
    }
    public static final class string extends telvirix.hello.R.string {
    }
    public static final class style extends telvirix.hello.R.style {
    }
    public static final class xml extends telvirix.hello.R.xml {
    }
    public static final class styleable extends telvirix.hello.R.styleable {
    }
}
