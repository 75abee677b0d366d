/*
 * Plain data holder for one product group as the grid shows it; TestProductGridAdapter reads its
 * titles, brand, prices, discount and image URL.
 */
package com.client.chal;

public class TestProductGroup {
    public String groupKey;
    public int repId;
    public String title;         // English title
    public String titlePersian;  // Persian/Farsi title
    public int discountPercent;
    public String imageUrl;      // card image
    /**
     * Boxed so that null can mean no price; the grid shows "Price on request" when minPrice is
     * null.
     */
    public Integer minPrice;
    public Integer maxPrice;
    public int variantCount;

    // Brand & categories
    public String brand;
    public String categoryTitle;
    public String subCategoryTitle;
}
