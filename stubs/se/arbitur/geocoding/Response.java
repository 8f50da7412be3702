/*
 * Stand-in for the geocoding client's Response (se.arbitur.geocoding, not served): the found addresses.
 */
package se.arbitur.geocoding;

public class Response {
    private Result[] results = new Result[0];

    public Result[] getResults() {
        return results;
    }
}
