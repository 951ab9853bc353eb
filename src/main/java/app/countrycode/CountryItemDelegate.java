/*
 * Adapter delegate that shows CountryItem entries as rows with a flag image, country name and
 * "+"-prefixed code, and reports taps through a callback. The library picks it by runtime type
 * through isForViewType and matchesItem, and inflates CountryItemBinding rows in
 * onCreateViewHolder. onBindViewHolder forwards to the holder's bind, which resolves the flag
 * drawable by name each time a row is bound.
 */
package app.countrycode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CountryItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

import logging.Logger;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.di3.ResourceIds;

import app.ui.base2.DebouncedClickListener;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class CountryItemDelegate extends AbsListItemAdapterDelegate {

    /**
     * Receives the tapped item's model; every bound row's click listener calls it.
     */
    private final Function1 onCountryClick;

    public CountryItemDelegate(@NonNull Function1 onCountryClick) {
        Intrinsics.checkNotNullParameter(onCountryClick, "onCountryClick");
        this.onCountryClick = onCountryClick;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Casts every offered entry to StableIdItem, so the shared list may hold only StableIdItem
        // implementations.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((CountryItem) item, (CountryViewHolder) holder, payloads);
    }

    protected boolean matchesItem(@NonNull StableIdItem stableIdItem, @NonNull List items, int position) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return stableIdItem instanceof CountryItem;
    }

    protected void bindItem(@NonNull CountryItem item, @NonNull CountryViewHolder holder, @NonNull List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CountryItemBinding binding = CountryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CountryViewHolder(binding);
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        private final CountryItemBinding binding;

        public CountryViewHolder(@NonNull CountryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NonNull CountryItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            CountryItemBinding binding = this.binding;
            // Lower-casing with Locale.ROOT keeps the resource name independent of the device
            // locale, e.g. region "US" gives "flag_us".
            String regionLower = item.getModel().getRegion().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(regionLower, "this as java.lang.String).toLowerCase(locale)");
            String flagResName = "flag_" + regionLower;
            // getIdentifier searches the app's own package for a drawable with this name and
            // returns 0 when none exists.
            int identifier = binding.getRoot().getResources().getIdentifier(flagResName, "drawable", binding.getRoot().getContext().getPackageName());
            if (identifier != 0)
            {
                binding.flagImage.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), identifier));
            } else {
                // A missing flag is logged with its model, and the placeholder is set so a
                // recycled row never keeps another country's flag.
                Logger.INSTANCE.log("flag not found: " + item.getModel());
                binding.flagImage.setImageResource(ResourceIds.flagPlaceholder);
            }
            binding.nameText.setText(item.getModel().getCountryName());
            TextView codeText = binding.codeText;
            String format = "+%s";
            Object[] args = new Object[]{item.getModel().getCountryCode()};
            // The code is prefixed with a plus sign, e.g. country code "44" shows as "+44".
            String formatted = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            codeText.setText(formatted);
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Setting a new listener on each bind replaces the old one, so a recycled row reports
            // its current model. The tap passes through a DebouncedClickListener built with 300L.
            root.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onCountryClick.invoke(item.getModel());
                }
            }));
        }
    }
}
