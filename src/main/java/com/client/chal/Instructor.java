/*
 * Plain data holder for one instructor, filled elsewhere and displayed by InstructorAdapter.
 */
package com.client.chal;

public class Instructor {
    public int id, verified, yearsExperience, priceHour;
    public String firstName, lastName, displayName;
    public String country, city;
    public String photo, disciplines, levels, languages, resorts, availabilityDays;
}
