package com.tonicartos.superslim;

/**
 * Stand-in for SuperSLiM's linear section manager: only its id, which rows name.
 */
public class LinearSLM {
  public static final int ID = 1;
}
