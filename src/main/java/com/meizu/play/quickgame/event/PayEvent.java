/*
 * Payment request data, set once through the constructor and read through getters. There are no
 * setters, though the public fields can still be written directly.
 */
package com.meizu.play.quickgame.event;

public class PayEvent {
    public String cpNumber;
    public String subject;
    public String body;
    /**
     * payPrice is stored as given, with no check for zero or negative amounts.
     */
    public int payPrice;

    public PayEvent(String cpNumber, String subject, String body, int payPrice) {
        this.cpNumber = cpNumber;
        this.subject = subject;
        this.body = body;
        this.payPrice = payPrice;
    }

    public String getCpNumber() {
        return cpNumber;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public int getPayPrice() {
        return payPrice;
    }

    /**
     * Quotes the three strings and prints the price bare, e.g. payPrice=100.
     */
    @Override
    public String toString() {
        return "PayEvent{" +
                "cpNumber='" + cpNumber + '\'' +
                ", subject='" + subject + '\'' +
                ", body='" + body + '\'' +
                ", payPrice=" + payPrice +
                '}';
    }
}
