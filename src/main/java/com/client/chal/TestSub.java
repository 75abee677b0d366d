/*
 * Plain data holder for a sub-category: id, title, image URL and category id.
 */
package com.client.chal;

public class TestSub {
    public int id;
    public String title;
    public String imageUrl;
    public int catId;
}
