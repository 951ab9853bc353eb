/*
 * Holds eight animator resource ids for fragment transitions: an enter and an exit animation for
 * opening and for closing, each in a first variant and a next variant. The chained constructors
 * fill parameters in one fixed order (first open enter, first open exit, next open enter, next
 * open exit, first close enter, first close exit, next close enter, next close exit) and set every
 * omitted slot to 0. The getters only read the stored values back. Subclasses choose their ids
 * once, in their constructor, and nothing changes after construction.
 */
package telvirix.hello.core.ui.navigation.transition;

public class CustomTransitionProvider implements TransitionProvider {

    /**
     * Each field is an animator resource id, or 0 when that slot was not given; all are final, so
     * an instance's transitions are fixed once it is built.
     */
    private final int firstCloseEnter;
    private final int firstCloseExit;
    private final int firstOpenEnter;
    private final int firstOpenExit;
    private final int nextCloseEnter;
    private final int nextCloseExit;
    private final int nextOpenEnter;
    private final int nextOpenExit;

    /**
     * With no arguments all eight slots are 0, which setCustomAnimations treats as no custom
     * animation for every slot.
     */
    public CustomTransitionProvider() {
        this(0, 0, 0,
                0, 0, 0,
                0, 0);
    }

    public CustomTransitionProvider(int firstOpenEnter) {
        this(firstOpenEnter, 0, 0,
                0, 0, 0,
                0, 0);
    }

    public CustomTransitionProvider(int firstOpenEnter, int firstOpenExit) {
        this(firstOpenEnter, firstOpenExit, 0,
                0, 0, 0,
                0, 0);
    }

    /**
     * The third argument is the next open enter slot, not first close enter, because both open
     * pairs come before any close pair; new CustomTransitionProvider(a, b, c) gives firstOpenEnter
     * a, firstOpenExit b, nextOpenEnter c and 0 for the rest.
     */
    public CustomTransitionProvider(int firstOpenEnter, int firstOpenExit, int nextOpenEnter) {
        this(firstOpenEnter, firstOpenExit, nextOpenEnter,
                0, 0, 0,
                0, 0);
    }

    public CustomTransitionProvider(int firstOpenEnter, int firstOpenExit, int nextOpenEnter, int nextOpenExit) {
        this(firstOpenEnter, firstOpenExit, nextOpenEnter,
                nextOpenExit, 0, 0,
                0, 0);
    }

    public CustomTransitionProvider(int firstOpenEnter, int firstOpenExit, int nextOpenEnter, int nextOpenExit, int firstCloseEnter) {
        this(firstOpenEnter, firstOpenExit, nextOpenEnter,
                nextOpenExit, firstCloseEnter, 0,
                0, 0);
    }

    public CustomTransitionProvider(int firstOpenEnter, int firstOpenExit, int nextOpenEnter, int nextOpenExit, int firstCloseEnter, int firstCloseExit) {
        this(firstOpenEnter, firstOpenExit, nextOpenEnter,
                nextOpenExit, firstCloseEnter, firstCloseExit,
                0, 0);
    }

    public CustomTransitionProvider(int firstOpenEnter, int firstOpenExit, int nextOpenEnter, int nextOpenExit, int firstCloseEnter, int firstCloseExit, int nextCloseEnter) {
        this(firstOpenEnter, firstOpenExit, nextOpenEnter,
                nextOpenExit, firstCloseEnter, firstCloseExit,
                nextCloseEnter, 0);
    }

    /**
     * Every other overload and every subclass ends up here; the parameter order differs from the
     * field declaration order, which starts with the close slots, so match arguments by position
     * in this signature.
     */
    public CustomTransitionProvider(int firstOpenEnter, int firstOpenExit, int nextOpenEnter, int nextOpenExit, int firstCloseEnter, int firstCloseExit, int nextCloseEnter, int nextCloseExit) {
        this.firstOpenEnter = firstOpenEnter;
        this.firstOpenExit = firstOpenExit;
        this.nextOpenEnter = nextOpenEnter;
        this.nextOpenExit = nextOpenExit;
        this.firstCloseEnter = firstCloseEnter;
        this.firstCloseExit = firstCloseExit;
        this.nextCloseEnter = nextCloseEnter;
        this.nextCloseExit = nextCloseExit;
    }

    @Override
    public int getFirstCloseEnter() {
        return this.firstCloseEnter;
    }

    @Override
    public int getFirstCloseExit() {
        return this.firstCloseExit;
    }

    @Override
    public int getFirstOpenEnter() {
        return this.firstOpenEnter;
    }

    @Override
    public int getFirstOpenExit() {
        return this.firstOpenExit;
    }

    @Override
    public int getNextCloseEnter() {
        return this.nextCloseEnter;
    }

    @Override
    public int getNextCloseExit() {
        return this.nextCloseExit;
    }

    @Override
    public int getNextOpenEnter() {
        return this.nextOpenEnter;
    }

    @Override
    public int getNextOpenExit() {
        return this.nextOpenExit;
    }
}
