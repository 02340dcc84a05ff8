package cx.ath.kgslab.wiki.aop.pointcut;

import org.springframework.aop.ClassFilter;
import org.springframework.aop.MethodMatcher;
import org.springframework.aop.Pointcut;
import org.springframework.aop.support.RootClassFilter;

public class PageManagerPointCut implements Pointcut{
  /*
   * Pointcutの実装
   * 
   * 対象となるクラスはPageManagerとそのサブクラスである。
   * 
   */

  static Class pageManagerClass; //キャッシュ。

  public ClassFilter getClassFilter(){
    if(pageManagerClass==null){
      try{
        pageManagerClass=Class.forName("cx.ath.kgslab.wiki.PageManager");
      }
      catch(ClassNotFoundException e){
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

    return new RootClassFilter(pageManagerClass);

  }
  public MethodMatcher getMethodMatcher(){

    return new PutPageMatcher();
  }

}
