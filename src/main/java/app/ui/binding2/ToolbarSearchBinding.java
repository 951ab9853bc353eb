/*
 * Binds a search toolbar layout whose root is a Toolbar holding a navigation button, an
 * AppCompatEditText for input and a clear button. inflate builds ResourceIds2.toolbarSearch and
 * calls bind. bind finds the three children by id in order, throws on the first one absent, and
 * passes the root in twice, as root and as container.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class ToolbarSearchBinding implements ViewBinding {
  private final Toolbar root;

  public final ImageButton navButton;

  public final AppCompatEditText searchInput;

  public final Toolbar container;

  public final ImageButton clearButton;

  private ToolbarSearchBinding(Toolbar root, ImageButton navButton,
      AppCompatEditText searchInput, Toolbar container, ImageButton clearButton) {
    // Assignment order has no effect; each final field is set once before the constructor returns.
    this.clearButton = clearButton;
    this.root = root;
    this.navButton = navButton;
    this.searchInput = searchInput;
    this.container = container;
  }

  @Override
  public Toolbar getRoot() {
    return root;
  }

  public static ToolbarSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.toolbarSearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.navigationButton;
      ImageButton navButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      id = ViewIds.searchInput;
      AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.clearButton;
      ImageButton clearButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The cast happens only after the three lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as a not-found message.
      Toolbar container = (Toolbar) rootView;

      return new ToolbarSearchBinding((Toolbar) rootView, navButton, searchInput, container, clearButton);
    }
    // id is the first of the three ids whose lookup came back null; for example, a layout with a
    // navigation button but no input field reports ViewIds.searchInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
