/*
 * Callback interface that receives a QueryToken when one is reported.
 */
package app.mention;

public interface QueryTokenListener {
    void onQueryReceived(QueryToken queryToken);
}
