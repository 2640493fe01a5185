/*
 * Base task DTO carrying only a task id, bound from JSON with unknown properties ignored and with
 * TaskKernel registered as a named subtype. The constructor stores a runtime-built, interned
 * string in the inherited className, and toString prints the id followed by a delimiter, or ""
 * when the id is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(value = { @JsonSubTypes.Type(name = "TaskKernel", value = TaskKernel.class) })
public class Task
    extends DtoBase
{
    protected String taskId;

    public Task()
    {
        super();
        // Elements 1 to 3 are XORed from elements already set, so the assignment order has to be
        // kept.
        char[] chars = new char[4];
        chars[0] = (char) (0xffffa5c5 ^ 0xffffa591);
        chars[1] = (char) (chars[0] ^ 0x35);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[2] = (char) (chars[1] ^ 0x12);

        className = new String(chars).intern();
    }

    public String getTaskId()
    {
        return taskId;
    }

    // Stores the given id unchanged; null and empty ids are both accepted and make toString return
    // "".
    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    @Override
    public String toString()
    {
        String myString = "";

        if ((taskId != null) && (taskId.length() > 0))
        {
            StringBuilder buf = new StringBuilder(myString);
            String appended = ViewUtils2.appendString(taskId, buf);
            // The delimiter, three copies of one character, is built only when there is an id to
            // print.
            char[] delimChars = new char[3];
            delimChars[0] = (char) (0x5d8d ^ 0x5dad);
            delimChars[2] = (char) (delimChars[0] ^ 0);
            delimChars[1] = (char) (delimChars[0] ^ 0);
            myString = StringUtils2.concat(appended, new String(delimChars).intern());
        }

        return myString;
    }
}
