package app.reaction;

import telvirix.hello.core.model.feed.CtaModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * A value snapshot of a paged list; dataList is the only non-final field, and no method shown here
 * reassigns it.
 */
public final class PaginationState {
	private final boolean allLoadedEnd;
	private final boolean allLoadedStart;
	private final CtaModel cta;
	private List<? extends Object> dataList;
	private final boolean isScrollNeeded;
	private final boolean loadingErrorEnd;
	private final boolean loadingErrorStart;
	private final boolean refreshError;
	private final int totalCount;

	public PaginationState(List<? extends Object> dataList, int totalCount, boolean allLoadedStart, boolean allLoadedEnd, boolean loadingErrorStart, boolean loadingErrorEnd, boolean refreshError, boolean isScrollNeeded, CtaModel cta) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
		this.dataList = dataList;
		this.totalCount = totalCount;
		this.allLoadedStart = allLoadedStart;
		this.allLoadedEnd = allLoadedEnd;
		this.loadingErrorStart = loadingErrorStart;
		this.loadingErrorEnd = loadingErrorEnd;
		this.refreshError = refreshError;
		this.isScrollNeeded = isScrollNeeded;
		this.cta = cta;
	}

	/**
	 * Each set mask bit replaces its argument with a default: 1 dataList, 2 totalCount becomes 0,
	 * 4 to 64 the error and loaded flags become false, 128 isScrollNeeded becomes false, 256 cta
	 * becomes null. For example, mask 6 resets totalCount and allLoadedStart and passes the rest
	 * through.
	 */
	public PaginationState(List dataList, int totalCount, boolean allLoadedStart, boolean allLoadedEnd, boolean loadingErrorStart, boolean loadingErrorEnd, boolean refreshError, boolean isScrollNeeded, CtaModel cta, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? CollectionsKt.emptyList() : dataList, (mask & 2) != 0 ? 0 : totalCount, (mask & 4) != 0 ? false : allLoadedStart, (mask & 8) != 0 ? false : allLoadedEnd, (mask & 16) != 0 ? false : loadingErrorStart, (mask & 32) != 0 ? false : loadingErrorEnd, (mask & 64) != 0 ? false : refreshError, (mask & 128) == 0 ? isScrollNeeded : false, (mask & 256) != 0 ? null : cta);
	}

	/**
	 * Here a set bit keeps the current field value instead of the argument. For example, mask 510
	 * (every bit except 1) keeps all fields and replaces only dataList.
	 */
	public static  PaginationState copy$default(PaginationState paginationState, List dataList, int totalCount, boolean allLoadedStart, boolean allLoadedEnd, boolean loadingErrorStart, boolean loadingErrorEnd, boolean refreshError, boolean isScrollNeeded, CtaModel cta, int mask, Object marker) {
		return paginationState.copy((mask & 1) != 0 ? paginationState.dataList : dataList, (mask & 2) != 0 ? paginationState.totalCount : totalCount, (mask & 4) != 0 ? paginationState.allLoadedStart : allLoadedStart, (mask & 8) != 0 ? paginationState.allLoadedEnd : allLoadedEnd, (mask & 16) != 0 ? paginationState.loadingErrorStart : loadingErrorStart, (mask & 32) != 0 ? paginationState.loadingErrorEnd : loadingErrorEnd, (mask & 64) != 0 ? paginationState.refreshError : refreshError, (mask & 128) != 0 ? paginationState.isScrollNeeded : isScrollNeeded, (mask & 256) != 0 ? paginationState.cta : cta);
	}

	public final PaginationState copy(List<? extends Object> dataList, int totalCount, boolean allLoadedStart, boolean allLoadedEnd, boolean loadingErrorStart, boolean loadingErrorEnd, boolean refreshError, boolean isScrollNeeded, CtaModel cta) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
		return new PaginationState(dataList, totalCount, allLoadedStart, allLoadedEnd, loadingErrorStart, loadingErrorEnd, refreshError, isScrollNeeded, cta);
	}

	public final boolean isAllLoadedEnd() {
		return this.allLoadedEnd;
	}

	public final boolean isAllLoadedStart() {
		return this.allLoadedStart;
	}

	public final CtaModel getCta() {
		return this.cta;
	}

	/**
	 * All nine fields are compared, the same set hashCode uses, so equal states always hash alike.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PaginationState)) {
			return false;
		}
		PaginationState paginationState = (PaginationState) obj;
		return Intrinsics.areEqual(this.dataList, paginationState.dataList) && this.totalCount == paginationState.totalCount && this.allLoadedStart == paginationState.allLoadedStart && this.allLoadedEnd == paginationState.allLoadedEnd && this.loadingErrorStart == paginationState.loadingErrorStart && this.loadingErrorEnd == paginationState.loadingErrorEnd && this.refreshError == paginationState.refreshError && this.isScrollNeeded == paginationState.isScrollNeeded && Intrinsics.areEqual(this.cta, paginationState.cta);
	}

	public final List<? extends Object> getDataList() {
		return this.dataList;
	}

	public final int getTotalCount() {
		return this.totalCount;
	}

	public final boolean isScrollNeeded() {
		return this.isScrollNeeded;
	}

	/**
	 * This is the number of loaded items, which may differ from totalCount.
	 */
	public final int getDataCount() {
		return this.dataList.size();
	}

	public int hashCode() {
		// Fields are chained with multiplier 31 in declaration order; each boolean adds 1 or 0.
		// Reordering the fields changes the hash values but keeps the contract.
		int hashCode = (((this.dataList.hashCode() * 31) + Integer.hashCode(this.totalCount)) * 31) + (this.allLoadedStart ? 1 : 0);
		int allLoadedEndHash = this.allLoadedEnd ? 1 : 0;
		int loadingStartHash = (((((hashCode * 31) + allLoadedEndHash) * 31) + (this.loadingErrorStart ? 1 : 0)) * 31);
		int loadingErrorEndHash = this.loadingErrorEnd ? 1 : 0;
		int refreshHash = (((loadingStartHash + loadingErrorEndHash) * 31) + (this.refreshError ? 1 : 0)) * 31;
		int scrollNeededHash = this.isScrollNeeded ? 1 : 0;
		int ctaBase = (refreshHash + scrollNeededHash) * 31;
		CtaModel ctaModel = this.cta;
		// A null cta adds 0, which matches equals treating two null ctas as equal.
		return ctaBase + (ctaModel == null ? 0 : ctaModel.hashCode());
	}

	/**
	 * Prints every field in declaration order.
	 */
	public String toString() {
		List<? extends Object> list = this.dataList;
		int count = this.totalCount;
		boolean loadedStart = this.allLoadedStart;
		boolean loadedEnd = this.allLoadedEnd;
		boolean errorStart = this.loadingErrorStart;
		boolean errorEnd = this.loadingErrorEnd;
		boolean errorRefresh = this.refreshError;
		boolean scrollNeeded = this.isScrollNeeded;
		CtaModel ctaModel = this.cta;

		StringBuilder sb = new StringBuilder();
		sb.append("PaginationState(dataList=");
		sb.append(list);
		sb.append(", totalCount=");
		sb.append(count);
		sb.append(", allLoadedStart=");
		sb.append(loadedStart);
		sb.append(", allLoadedEnd=");
		sb.append(loadedEnd);
		sb.append(", loadingErrorStart=");
		sb.append(errorStart);
		sb.append(", loadingErrorEnd=");
		sb.append(errorEnd);
		sb.append(", refreshError=");
		sb.append(errorRefresh);
		sb.append(", isScrollNeeded=");
		sb.append(scrollNeeded);
		sb.append(", cta=");
		sb.append(ctaModel);
		sb.append(")");

		return sb.toString();
	}
}
