/*
 * Models the states of a picture as a closed set of subtypes: FileSource holds an optional file,
 * Idle and Done are field-less singletons, and InProcessSource wraps another state as its parent.
 * FileSource and InProcessSource compare by value, so two instances with equal contents are
 * interchangeable in equality checks and hashed collections.
 */
package app.onboarding4;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PictureSource {
    private PictureSource() {
    }

    /**
     * The marker argument is ignored; every subclass here passes null to reach the private
     * no-argument constructor.
     */
    public PictureSource(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The file may be null; equals uses a null-safe comparison and hashCode maps a null file to 0,
     * so two FileSource(null) instances are equal.
     */
    public static final class FileSource extends PictureSource {
        private final File file;

        public FileSource(File file) {
            super(null);
            this.file = file;
        }

        /**
         * Bit 0 of i set means the file argument was defaulted and null is stored instead, e.g. i
         * = 1 gives FileSource(null) whatever file was passed, while i = 0 keeps it.
         */
        public FileSource(File file, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : file);
        }

        public final File getFile() {
            return this.file;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof FileSource)) {
                return false;
            }
            return Intrinsics.areEqual(this.file, ((FileSource)p0).file);
        }

        public int hashCode() {
            File file = this.file;
            return file == null ? 0 : file.hashCode();
        }

        public String toString() {
            return "Data(picture=" + this.file + ')';
        }
    }

    /**
     * Idle and Done have no fields and do not override equals, so they are matched by identity
     * against their INSTANCE singletons.
     */
    public static final class Idle extends PictureSource {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Done extends PictureSource {
        public static final Done INSTANCE = new Done();

        private Done() {
            super(null);
        }
    }

    /**
     * A null parent is rejected at construction, and equality and hashing delegate to the parent,
     * so two wrappers around equal FileSource states are equal; wrappers can nest.
     */
    public static final class InProcessSource extends PictureSource {
        private final PictureSource parent;

        public InProcessSource(PictureSource parent) {
            super(null);
            Intrinsics.checkNotNullParameter(parent, "parent");
            this.parent = parent;
        }

        public final PictureSource getParent() {
            return this.parent;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof InProcessSource)) {
                return false;
            }
            return Intrinsics.areEqual(this.parent, ((InProcessSource)p0).parent);
        }

        public int hashCode() {
            return this.parent.hashCode();
        }

        public String toString() {
            return "InProcess(parent=" + this.parent + ')';
        }
    }
}
