/*
 * Defines a Jackson-readable subclass of TaskKernel that adds no fields of its own and stores only
 * the inherited access value. Both constructors fill className with a fixed 17-character name,
 * built by XOR chains and interned. toString ignores all state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskRestoreUpdBpd
	extends TaskKernel
{
	
	/**
	 * This no-argument constructor leaves access unset, for deserialization or later assignment.
	 */
	public TaskRestoreUpdBpd(){
		super();
		// cs[15] copies cs[12] through XOR with zero; every other slot comes from entries set on
		// earlier lines.
		char []cs=new char[17];
		cs[12]=(char)(0x134a^0x133a);
		cs[15]=(char)(cs[12]^0);
		cs[8]=(char)(cs[15]^0x1f);
		cs[6]=(char)(cs[8]^0x1c);
		cs[2]=(char)(cs[8]^0x1c);
		cs[5]=(char)(cs[6]^0x16);
		cs[7]=(char)(cs[6]^7);
		cs[10]=(char)(cs[8]^0xa);
		cs[1]=(char)(cs[2]^0x12);
		cs[14]=(char)(cs[6]^0x31);
		cs[4]=(char)(cs[7]^0x26);
		cs[16]=(char)(cs[2]^0x17);
		cs[13]=(char)(cs[2]^0x17);
		cs[0]=(char)(cs[4]^6);
		cs[9]=(char)(cs[1]^0x13);
		cs[11]=(char)(cs[7]^0x21);
		cs[3]=(char)(cs[2]^0x18);
		className=new String(cs).intern();
	}
	
	/**
	 * access is assigned only after className is set.
	 */
	public TaskRestoreUpdBpd(AccessDto access){
		super();
		char []cs=new char[17];
		cs[8]=(char)(0x6fa4^0x6fcb);
		cs[13]=(char)(cs[8]^0xb);
		cs[3]=(char)(cs[8]^4);
		cs[11]=(char)(cs[3]^0x3e);
		cs[9]=(char)(cs[3]^0x19);
		cs[15]=(char)(cs[9]^2);
		cs[4]=(char)(cs[9]^0x20);
		cs[6]=(char)(cs[11]^0x26);
		cs[5]=(char)(cs[8]^0xa);
		cs[2]=(char)(cs[13]^0x17);
		cs[16]=(char)(cs[2]^0x17);
		cs[12]=(char)(cs[8]^0x1f);
		cs[1]=(char)(cs[15]^0x11);
		cs[7]=(char)(cs[15]^4);
		cs[0]=(char)(cs[9]^0x26);
		cs[10]=(char)(cs[1]^4);
		cs[14]=(char)(cs[0]^0x16);
		className=new String(cs).intern();
		
		this.access=access;
	}
	
	/**
	 * Returns the same interned zero-length-array string whatever access holds.
	 */
	@Override
	public String toString(){
		String s;{
			char []cx={};
			s=new String(cx).intern();
			
		}
		return s;
	}
	
}
