/*
 * Holds a list of ErrorDto entries filled by Jackson. The list starts empty, and the constructor
 * tags each instance with a fixed class name string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CFConnectorErrors extends DtoBase
{

    /**
     * Starts as an empty ArrayList, so getErrorDtos returns a non-null list until setErrorDtos
     * replaces it, possibly with null.
     */
    protected List<ErrorDto> errorDtos;
    
    public CFConnectorErrors()
    { 
        
        this.errorDtos = new ArrayList<ErrorDto> ();
        
        // Fills a 17-char array in which each entry comes from an earlier one by XOR, then interns
        // the result into the inherited className.
        char[] cs = new char[17];
        cs[1] = (char) (0x5655 ^ 0x5613);
        cs[10] = (char) (cs[1] ^ 0x34);
        cs[4] = (char) (cs[10] ^ 0x1c);
        cs[16] = (char) (cs[4] ^ 0x1d);
        cs[11] = (char) (cs[4] ^ 0x2b);
        cs[5] = (char) (cs[10] ^ 0x1c);
        cs[9] = (char) (cs[10] ^ 0x1d);
        cs[13] = (char) (cs[1] ^ 0x34);
        cs[3] = (char) (cs[1] ^ 0x29);
        cs[0] = (char) (cs[4] ^ 0x2d);
        cs[7] = (char) (cs[0] ^ 0x20);
        cs[6] = (char) (cs[7] ^ 6);
        cs[2] = (char) (cs[11] ^ 6);
        cs[15] = (char) (cs[7] ^ 0x11);
        cs[8] = (char) (cs[1] ^ 0x32);
        cs[12] = (char) (cs[15] ^ 0);
        cs[14] = (char) (cs[8] ^ 0x1b);
        className = new String(cs).intern();
        
    }

    public List<ErrorDto> getErrorDtos() {
        return errorDtos;
    }

    public void setErrorDtos(List<ErrorDto> errorDtos) {
        this.errorDtos = errorDtos;
    }

    /**
     * Ignores errorDtos and returns an empty interned string for every instance.
     */
    public String toString() { 
    	
    	final String s = new String(new char[]{}).intern();
    	
    	String l = s;    	   	
    	
         return l;
     }
}
