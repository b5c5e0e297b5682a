/*
 * Checked exception that SeoulUtil.getNoun catches from doAnalysis; its constructors mirror
 * Exception's four forms.
 */
package risk.analysis;

public class RsnfException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	public RsnfException () {}
    
    public RsnfException(String message)
    {
       super(message);
    }
 
  public RsnfException(String message, Throwable cause)
  {
     super(message, cause);
  }
 
  public RsnfException(Throwable cause)
  {
     super(cause);
  }

}
