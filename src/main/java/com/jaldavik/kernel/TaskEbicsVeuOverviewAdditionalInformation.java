/*
 * Holds a list of order type strings for an overview task, with the AccessDto stored in the
 * inherited access field. Both constructors set the inherited className from an interned String
 * that is built from a character array computed at run time. Neither constructor takes order
 * types, so the list starts empty and is filled through setOrderTypes, through the live list
 * returned by the getter, or by JSON binding. toString ignores every field and always returns "".
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskEbicsVeuOverviewAdditionalInformation extends TaskKernel {
  
  /**
   * Starts as an empty ArrayList, so the getter returns a non-null list until setOrderTypes
   * replaces it.
   */
  protected List<String> orderTypes = new ArrayList<>();

  public TaskEbicsVeuOverviewAdditionalInformation() {
    super();
    char[] cs = new char[41];
    // The char cast keeps only the low 16 bits of the XOR; every other slot is derived from one
    // set earlier, so the order of these lines matters.
    cs[1] = (char) (0xffffc136 ^ 0xffffc157);
    cs[21] = (char) (cs[1] ^ 5);
    cs[27] = (char) (cs[21] ^ 0xa);
    cs[30] = (char) (cs[27] ^ 0x27);
    cs[18] = (char) (cs[1] ^ 4);
    cs[4] = (char) (cs[21] ^ 0x21);
    cs[34] = (char) (cs[21] ^ 0x16);
    cs[28] = (char) (cs[30] ^ 0x28);
    cs[13] = (char) (cs[4] ^ 0x33);
    cs[16] = (char) (cs[18] ^ 0x13);
    cs[36] = (char) (cs[28] ^ 0);
    cs[39] = (char) (cs[1] ^ 0xe);
    cs[3] = (char) (cs[30] ^ 0x22);
    cs[26] = (char) (cs[36] ^ 0xe);
    cs[12] = (char) (cs[13] ^ 0x39);
    cs[25] = (char) (cs[28] ^ 8);
    cs[33] = (char) (cs[36] ^ 0xe);
    cs[35] = (char) (cs[27] ^ 3);
    cs[6] = (char) (cs[21] ^ 0xd);
    cs[22] = (char) (cs[35] ^ 9);
    cs[15] = (char) (cs[34] ^ 0);
    cs[23] = (char) (cs[30] ^ 0x20);
    cs[14] = (char) (cs[36] ^ 4);
    cs[32] = (char) (cs[36] ^ 7);
    cs[0] = (char) (cs[6] ^ 0x3d);
    cs[7] = (char) (cs[18] ^ 6);
    cs[29] = (char) (cs[3] ^ 7);
    cs[38] = (char) (cs[35] ^ 4);
    cs[5] = (char) (cs[30] ^ 0x2b);
    cs[11] = (char) (cs[14] ^ 0x10);
    cs[31] = (char) (cs[0] ^ 0x3a);
    cs[20] = (char) (cs[38] ^ 0x28);
    cs[2] = (char) (cs[1] ^ 0x12);
    cs[24] = (char) (cs[20] ^ 0x35);
    cs[19] = (char) (cs[33] ^ 0x18);
    cs[17] = (char) (cs[38] ^ 0);
    cs[40] = (char) (cs[27] ^ 0);
    cs[8] = (char) (cs[28] ^ 0x12);
    cs[9] = (char) (cs[26] ^ 0x39);
    cs[37] = (char) (cs[14] ^ 0x11);
    cs[10] = (char) (cs[19] ^ 0x12);
    className = new String(cs).intern();
  }

  /**
   * Sets access only; orderTypes keeps its empty initial list.
   */
  public TaskEbicsVeuOverviewAdditionalInformation(AccessDto dtO_) {
    super();
    char[] cs = new char[41];
    // As in the no-argument constructor, later slots depend on earlier ones, so the lines cannot
    // be reordered.
    cs[38] = (char) (0xffffdabf ^ 0xffffdad6);
    cs[16] = (char) (cs[38] ^ 0x1f);
    cs[13] = (char) (cs[38] ^ 0x1f);
    cs[1] = (char) (cs[16] ^ 0x17);
    cs[10] = (char) (cs[1] ^ 4);
    cs[27] = (char) (cs[13] ^ 0x18);
    cs[29] = (char) (cs[13] ^ 0x1a);
    cs[0] = (char) (cs[29] ^ 0x38);
    cs[28] = (char) (cs[13] ^ 0x17);
    cs[2] = (char) (cs[29] ^ 0x1f);
    cs[9] = (char) (cs[29] ^ 0x3a);
    cs[8] = (char) (cs[16] ^ 5);
    cs[23] = (char) (cs[38] ^ 0);
    cs[30] = (char) (cs[0] ^ 0x1d);
    cs[22] = (char) (cs[13] ^ 0x12);
    cs[24] = (char) (cs[23] ^ 0x1d);
    cs[6] = (char) (cs[28] ^ 8);
    cs[17] = (char) (cs[2] ^ 0x1a);
    cs[19] = (char) (cs[0] ^ 0x23);
    cs[18] = (char) (cs[27] ^ 0xb);
    cs[4] = (char) (cs[27] ^ 0x2b);
    cs[7] = (char) (cs[8] ^ 0x10);
    cs[37] = (char) (cs[6] ^ 0x1d);
    cs[26] = (char) (cs[38] ^ 6);
    cs[20] = (char) (cs[24] ^ 0x35);
    cs[32] = (char) (cs[20] ^ 0x27);
    cs[40] = (char) (cs[9] ^ 0x38);
    cs[15] = (char) (cs[40] ^ 0x1c);
    cs[14] = (char) (cs[27] ^ 0xb);
    cs[12] = (char) (cs[16] ^ 0x39);
    cs[35] = (char) (cs[15] ^ 0x1f);
    cs[34] = (char) (cs[12] ^ 0x3d);
    cs[21] = (char) (cs[13] ^ 0x12);
    cs[31] = (char) (cs[6] ^ 7);
    cs[5] = (char) (cs[38] ^ 0xb);
    cs[39] = (char) (cs[9] ^ 0x39);
    cs[33] = (char) (cs[35] ^ 2);
    cs[3] = (char) (cs[20] ^ 0x2a);
    cs[36] = (char) (cs[10] ^ 4);
    cs[11] = (char) (cs[19] ^ 2);
    cs[25] = (char) (cs[36] ^ 8);
    className = new String(cs).intern();
    access = dtO_;
  }
  
  /**
   * Returns the field itself, so changes made by a caller to the list change this task's order
   * types.
   */
  public List<String> getOrderTypes() {
    return orderTypes;
  }
  
  /**
   * Stores the given reference as is; null or shared lists are accepted, and a later getOrderTypes
   * returns that same object.
   */
  public void setOrderTypes(List<String> list_) {
    orderTypes = list_;
  }

  @Override
  public String toString() {
    // Returns "" even when order types are present, unlike the other tasks that list their fields.
    return "";
  }
}
