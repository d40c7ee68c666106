/*
 * Holds the integer image value a list row loads, set at construction.
 */
package com.lannotec.scarychat;

public class Person {

    int image;

    public Person(int image) {
        this.image = image;
    }
}
