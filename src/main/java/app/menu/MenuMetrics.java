/*
 * Holds menu layout values: alpha, scale, and row, column and span counts.
 */
package app.menu;

public class MenuMetrics {
    public float alpha;
    public int columnCount;
    public int rowCount;
    public int spanCount;
    public float scale;
}
