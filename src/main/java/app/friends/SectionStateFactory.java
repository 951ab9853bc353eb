/*
 * A stateless, zero-argument singleton function. Each call builds a new OverlapItemDecoration,
 * which is how it serves as the lazy initializer for a BundleViewHolder's decoration.
 */
package app.friends;

import app.ui.decoration.OverlapItemDecoration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SectionStateFactory extends Lambda<OverlapItemDecoration> implements Function0<OverlapItemDecoration> {
  public static final SectionStateFactory INSTANCE = new SectionStateFactory();

  SectionStateFactory() {
    // 0 is the arity, because invoke takes no arguments.
    super(0);
  }

  @Override
  public final OverlapItemDecoration invoke() {
    return new OverlapItemDecoration();
  }
}
