/*
 * Callback that receives a FilterCriteria result through its single method.
 */
package app.core;

public interface ResultCallback16 {

  void onResult(FilterCriteria searchFilter);

}
